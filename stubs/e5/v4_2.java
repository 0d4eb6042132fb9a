// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package e5;

/** Holds the measurement service p. */
public class v4_2 {
    public a7_2 p;
}
