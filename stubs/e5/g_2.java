// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package e5;

/** A consent type. */
public enum g_2 {
    AD_STORAGE, ANALYTICS_STORAGE
}
