// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package z4;

/** A callback run without arguments. */
public interface n {
    void a();
}
