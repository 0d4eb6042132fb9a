// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

/** A player listener event: kind and its data. */
public class pa1 {
    public final int kind;
    public final Object data;

    public pa1(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
}
