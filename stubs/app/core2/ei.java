// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** An SDK event message holding a cache event. */
public class ei {
    public xh cacheEvent;

    public static yh x() {
        return new yh();
    }
}
