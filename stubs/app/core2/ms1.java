// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

import org.json.JSONException;

/** An async step: e turns an input into a future. */
public interface ms1 {
    t6.a_2 e(Object o) throws JSONException;
}
