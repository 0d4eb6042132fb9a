// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package g2;

/** Holds one value: kind, and the value f sets. */
public class y {
    public final int kind;
    public Object value;

    public y(int kind) {
        this.kind = kind;
    }

    public void f(Object value) {
        this.value = value;
    }
}
