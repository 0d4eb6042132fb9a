// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package e5;

/** Holds the measurement service p_2. */
public class m5_2 {
    public Object p_2;
}
