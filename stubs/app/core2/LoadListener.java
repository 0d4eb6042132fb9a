// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CallbackAdapter names (not served here); only the members it calls.
package app.core2;

/** Told when a page has loaded. */
public interface LoadListener {
    void onLoaded(String url, int code, String message, boolean success);
}
