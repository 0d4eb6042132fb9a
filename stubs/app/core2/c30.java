// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

import android.os.Handler;
import android.os.Looper;

/** The SDK's main-thread handler. */
public final class c30 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private c30() {
    }
}
