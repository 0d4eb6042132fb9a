// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package e5;

/** An upload component of a service. */
public class b_2 {
    public final a7_2 service;

    public b_2(a7_2 service) {
        this.service = service;
    }

    public void f() {
    }
}
