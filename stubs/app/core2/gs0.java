// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

/** Holds d, which takes a string. */
public class gs0 {
    public k30 d;
}
