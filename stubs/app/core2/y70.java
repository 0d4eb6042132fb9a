// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package app.core2;

/** A task role of the SDK's merged helpers (no members are called through it). */
public interface y70 {
}
