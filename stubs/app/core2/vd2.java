// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable and EngineLoadRunnable name (not served here); only the members they call.
package app.core2;

/** A player wrapper: p the player, whose p is the event listener. */
public class vd2 {
    public final yd2 p = new yd2();
}
