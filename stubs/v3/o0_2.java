// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package v3;

/** An event payload: kind, event time and value. */
public class o0_2 {
    public final int kind;
    public final Object time;
    public final Object value;

    public o0_2(int kind, Object time, Object value) {
        this.kind = kind;
        this.time = time;
        this.value = value;
    }
}
