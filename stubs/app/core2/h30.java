// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here); only the members ValueHolder calls.
package app.core2;

import android.util.Log;

/** Logging. */
public final class h30 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
