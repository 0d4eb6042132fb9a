// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.PlaybackStateNotifier names (not served here); only the members it calls.
package app.core2;

import android.util.Log;

/** The SDK's logger. */
public final class Logger {
    private Logger() {
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
