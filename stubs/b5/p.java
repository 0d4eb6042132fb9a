// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package b5;

/** Checks: q fails on null. */
public class p {
    public static void q(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
