// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package e5;

/** The stored times of a service (first open and others). */
public class i6_2 extends a7_2.Times {
    public final a7_2 service;

    public i6_2(a7_2 service) {
        this.service = service;
    }

    public void f() {
    }
}
