// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ClosedCaptionTracks names (not served here); only the members it calls.
package app.core2;

import java.util.List;

/** The format of a track. */
public final class TrackFormat {
    public final String language;
    public final String mimeType;
    public final int selectionFlags;
    public final String label;
    public final int accessibilityChannel;
    public final List initializationData;

    public TrackFormat(FormatBuilder builder) {
        this.language = builder.language;
        this.mimeType = builder.mimeType;
        this.selectionFlags = builder.selectionFlags;
        this.label = builder.label;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData;
    }
}
