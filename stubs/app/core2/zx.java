// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

import android.content.Context;
import android.util.Log;

/** Reports SDK exceptions of a context; the stand-in logs them. */
public final class zx {
    private zx() {
    }

    public static zx a(Context context) {
        return new zx();
    }

    public void b(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
