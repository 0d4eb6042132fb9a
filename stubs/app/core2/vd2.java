// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package app.core2;

/** A player: p its analytics holder, whose p is the event listener. */
public class vd2 {
    /** Holds the player's event listener. */
    public static final class Analytics {
        public vf2 p = new vf2();
    }

    public final Analytics p = new Analytics();
}
