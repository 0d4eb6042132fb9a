// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CallbackAdapter names (not served here); only the members it calls.
package app.core2;

import android.view.MotionEvent;

import org.json.JSONObject;

/** Tracks an ad view: its event data, touches, and its listener's removal. */
public interface ViewTracker {
    JSONObject getEventData();

    void onTouchEvent(MotionEvent motionEvent);

    void unregisterListener();
}
