// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package e5;

/** An app's measurement record: p its package, K its consent string. */
public class k7_2 {
    public String p;
    public String K;
}
