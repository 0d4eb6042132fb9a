// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

/** A player event router; j its listeners. */
public class on2 {
    public tn2 j = new tn2();
}
