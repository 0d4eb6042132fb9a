// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package app.core2;

import android.view.View;

/** A native ad: o its view, f() its format. */
public class kn0 {
    public View o;
    private int format;

    public int f() {
        return format;
    }
}
