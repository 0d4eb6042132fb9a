// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package z4;

/** A provider: b_4 gives its value. */
public interface y0_2 {
    Object b_4();
}
