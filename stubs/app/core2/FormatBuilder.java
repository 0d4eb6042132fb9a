// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ClosedCaptionTracks names (not served here); only the members it calls.
package app.core2;

import java.util.List;

/** Builds a track format. */
public final class FormatBuilder {
    public String language;
    public String mimeType;
    public int selectionFlags;
    public String label;
    public int accessibilityChannel;
    public List initializationData;
}
