// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

import android.webkit.WebView;

/** An owner of a web view d. */
public class ri1 {
    public WebView d;
}
