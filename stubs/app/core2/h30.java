// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here), also named by app.ads.tasks.AdTaskRunnable; only the members they call.
package app.core2;

import android.util.Log;

/** Logging. */
public final class h30 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void g(String message) {
        Log.e("Ads", message);
    }
}
