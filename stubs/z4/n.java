// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable and s3.a_2 name (not served here); only the members they call.
package z4;

/** A value of a source with its default instance; a() is a callback run without arguments. */
public class n {
    public final z0_2 source;
    public final g0_2 instance;

    public n(z0_2 source, g0_2 instance) {
        this.source = source;
        this.instance = instance;
    }

    public void a() {
    }
}
