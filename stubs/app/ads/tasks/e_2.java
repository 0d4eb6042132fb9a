// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.ads.tasks;

/** An ad request as the ad view takes it; a is the request it carries. */
public class e_2 {
    public final t3.j2_2 a;

    public e_2(t3.j2_2 a) {
        this.a = a;
    }
}
