// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package app.core2;

/** Told when html has loaded: url, status, detail and whether it failed. */
public interface c0_2 {
    void j(String text, int code, String detail, boolean flag);
}
