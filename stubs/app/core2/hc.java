// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

/** An engine-loaded listener: kind and its action. */
public class hc {
    public final int kind;
    public final Object action;

    public hc(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }
}
