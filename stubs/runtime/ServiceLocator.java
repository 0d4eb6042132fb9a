// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.GetTopicsErrorHandler names (not served here); only the members it calls.
package runtime;

import android.util.Log;

/** The ads SDK's shared services: its error reporter (logs). */
public final class ServiceLocator {
    public static final ServiceLocator SHARED = new ServiceLocator();
    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Reports SDK errors. */
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
