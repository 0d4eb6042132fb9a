// Stand-in for the the com.fb library (not served here); see README, Stand-ins (stubs/).
package com.fb;

import android.app.Activity;

/**
 * Stand-in for com.fb.up, an outside library the app calls before its activity is created; what
 * it does is not known from the app, so the stand-in does nothing.
 */
public final class up {
    public static void process(Activity activity) {
    }
}
