// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.b_2 and app.ads.tasks.AdTaskRunnable name (not served here); only the members they call.
package v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Pings a URL for the ads SDK; the stand-in sends nothing. */
public final class p1_2 {
    /** The main-thread handler. */
    public static final Handler k = new Handler(Looper.getMainLooper());

    private p1_2() {
    }

    public static void i(Context context, String userAgent, String url) {
    }
}
