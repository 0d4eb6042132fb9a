// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package app.core2;

/** A timestamp adjuster: b converts a 90 kHz timestamp into microseconds. */
public class cl1 {
    public long b(long pts90kHz) {
        return pts90kHz * 1000000L / 90000L;
    }
}
