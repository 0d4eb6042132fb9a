// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package e5;

/** The measurement service client: s the connected service, p_2 the measurement service. */
public class g6_2 {
    public d3_2 s;
    public Object p_2;

    /** Whether the client is connected. */
    public boolean j() {
        return s != null;
    }

    public void d() {
    }

    public void o() {
    }

    public void n() {
    }
}
