// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package e5;

/** Measurement keys. */
public final class a3_2 {
    public static final String J = "app_instance_id";

    private a3_2() {
    }
}
