// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package app.ads.tasks;

import android.content.Context;

import t3.d0_2;
import t3.v3_2;

/** An ad loader: c its remote service, a its request converter, b its context. */
public class d_2 {
    public final d0_2 c;
    public final v3_2 a;
    public final Context b;

    public d_2(d0_2 c, v3_2 a, Context b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
