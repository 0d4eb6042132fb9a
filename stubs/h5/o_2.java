// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package h5;

/** A task listener slot: r the listener, guarded by lock q. */
public class o_2 {
    public final Object q = new Object();
    public d_2 r;
}
