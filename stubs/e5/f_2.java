// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package e5;

/** The service's config; r its package info. */
public class f_2 {
    public i4_2 r;
}
