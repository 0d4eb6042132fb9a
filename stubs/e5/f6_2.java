// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package e5;

/** The service connection of a measurement client: a is connecting, c the client. */
public class f6_2 {
    public boolean a;
    public final g6_2 c;

    public f6_2(g6_2 c) {
        this.c = c;
    }
}
