// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package u4;

/** A timestamp search result: kind (-1 the times found are past the target, -2 before it, 0 at the offset, -3 none), the time and the byte offset. */
public final class b0_2 {
    /** No timestamp found. */
    public static final b0_2 d = new b0_2(-3, -9223372036854775807L, -1L);

    public final int kind;
    public final long timeUs;
    public final long offset;

    public b0_2(int kind, long timeUs, long offset) {
        this.kind = kind;
        this.timeUs = timeUs;
        this.offset = offset;
    }

    /** The target lies at this offset. */
    public static b0_2 a(long offset) {
        return new b0_2(0, -9223372036854775807L, offset);
    }
}
