// Stand-in for the Firebase Analytics (not served here); see README, Stand-ins (stubs/).
package com.google.firebase.analytics;

import android.content.Context;

import measurement.MeasurementClient;

/**
 * Stand-in for Firebase Analytics: one instance per application, whose measurement client (field
 * a) takes the app's settings. Nothing is sent anywhere.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final MeasurementClient a;

    private FirebaseAnalytics(Context app) {
        a = new MeasurementClient(app);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.a.app != app) instance = new FirebaseAnalytics(app);
        return instance;
    }
}
