// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

/** A settable future: a completes it, b fails it. */
public class u30 {
    public Object value;
    public Throwable error;

    public void a(Object value) {
        this.value = value;
    }

    public void b(Throwable error) {
        this.error = error;
    }
}
