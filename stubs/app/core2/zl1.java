// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable and s3.a_2 name (not served here); only the members they call.
package app.core2;

import android.os.Build;

/** Platform facts: a is the SDK version. */
public final class zl1 {
    public static final int a = Build.VERSION.SDK_INT;
    /** An empty byte array. */
    public static final byte[] f = new byte[0];

    private zl1() {
    }
}
