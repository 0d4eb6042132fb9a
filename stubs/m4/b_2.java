// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package m4;

/** A sign-in client; p() disconnects it. */
public interface b_2 {
    void p();
}
