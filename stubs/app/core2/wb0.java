// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package app.core2;

import android.content.Context;

/** An attribution reporter: a its context, h its exception reporter. */
public class wb0 {
    public Context a;
    public zx h;
}
