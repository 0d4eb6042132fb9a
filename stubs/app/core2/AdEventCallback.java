// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

import org.json.JSONObject;

/** Reads a native ad's state as JSON and takes event data. */
public interface AdEventCallback {
    JSONObject getPrimaryJson();

    JSONObject getSecondaryJson();

    void handleResult(Object data);
}
