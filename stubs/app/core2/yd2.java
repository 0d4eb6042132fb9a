// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

/** A player: p its event listener, k its queued listener events. */
public class yd2 {
    public static int V;

    public vf2 p = new vf2();
    public aa1 k = new aa1();
}
