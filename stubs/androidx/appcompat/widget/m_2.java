// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package androidx.appcompat.widget;

/** An event payload: kind, event time and value (filed under androidx by R8). */
public class m_2 {
    public final int kind;
    public final Object time;
    public final Object value;

    public m_2(int kind, Object time, Object value) {
        this.kind = kind;
        this.time = time;
        this.value = value;
    }
}
