// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package app.core2;

/** A web view's client. */
public interface n70 {
    void K4(t3.l3_2 config);
}
