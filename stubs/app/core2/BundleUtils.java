// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.NetworkStateBundler names (not served here); only the members it calls.
package app.core2;

import android.os.Bundle;

/** Bundle helpers of the request signals. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** Puts the string when the condition holds. */
    public static void putIf(Bundle bundle, String key, String value, boolean condition) {
        if (condition) {
            bundle.putString(key, value);
        }
    }

    /** The child bundle under the key, a new one when there is none. */
    public static Bundle childBundle(Bundle bundle, String key) {
        Bundle child = bundle.getBundle(key);
        return child == null ? new Bundle() : child;
    }
}
