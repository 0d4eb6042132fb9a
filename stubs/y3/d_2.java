// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package y3;

/** A timestamp seeker of a binary-search seek: a searches the input for a target time, b ends the seek. */
public interface d_2 {
    u4.b0_2 a(app.core2.f0_2 input, long targetTimeUs) throws java.io.IOException;

    void b();
}
