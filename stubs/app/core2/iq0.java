// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

import org.json.JSONObject;

/** Invokes a named JavaScript function with a payload. */
public interface iq0 {
    t6.a_2 a(String function, JSONObject payload);
}
