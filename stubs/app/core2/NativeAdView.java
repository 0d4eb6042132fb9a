// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** A native ad's asset views, by asset key. */
public final class NativeAdView {
    private final Map<String, View> assetViews = new HashMap<>();
    private MotionEvent lastTouch;

    public Map getAssetViews() {
        return assetViews;
    }

    /** The keys of the asset views that are shown. */
    public JSONObject buildPrimaryJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, View> e : assetViews.entrySet()) {
                json.put(e.getKey(), e.getValue().getVisibility() == View.VISIBLE);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    /** The last touch position, if any. */
    public JSONObject buildSecondaryJson() {
        JSONObject json = new JSONObject();
        if (lastTouch != null) {
            try {
                json.put("x", lastTouch.getX());
                json.put("y", lastTouch.getY());
            } catch (JSONException ignored) {
            }
        }
        return json;
    }

    public void onTouch(View view, MotionEvent event) {
        lastTouch = event;
    }

    public void onClick(ViewGroup clicked) {
        if (clicked != null) {
            clicked.performClick();
        }
    }
}
