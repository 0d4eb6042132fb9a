// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ClosedCaptionTracks names (not served here); only the members it calls.
package app.core2;

/** Gives track ids and format ids: "prefix/id" once generated. */
public final class TrackIdGenerator {
    public final String prefix;
    public final int firstId;
    public final int increment;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdGenerator(String prefix, int firstId, int increment) {
        this.prefix = prefix;
        this.firstId = firstId;
        this.increment = increment;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstId : trackId + increment;
        formatId = prefix + trackId;
    }

    public void ensureInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
