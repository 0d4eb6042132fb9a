// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package app.core2;

import android.os.Build;

/** Platform facts: a is the SDK version. */
public final class zl1 {
    public static final int a = Build.VERSION.SDK_INT;

    private zl1() {
    }
}
