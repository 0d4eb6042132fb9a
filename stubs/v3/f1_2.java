// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package v3;

import android.util.Log;

/** Debug log of the SDK. */
public final class f1_2 {
    private f1_2() {
    }

    public static void k(String message) {
        Log.d("Ads", message);
    }
}
