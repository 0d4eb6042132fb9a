// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

import android.view.MotionEvent;

/** Passes touches and clicks on to a native ad. */
public interface ClickHandler {
    void dispatchTouch(MotionEvent event);

    void performClickIfReady();
}
