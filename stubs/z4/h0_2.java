// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package z4;

/** Holds the default instance b. */
public final class h0_2 {
    public static final g0_2 b = new g0_2();

    private h0_2() {
    }
}
