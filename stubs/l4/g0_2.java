// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package l4;

/** The receiver of a sign-in's account accessor. */
public interface g0_2 {
}
