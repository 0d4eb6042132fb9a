// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package app.core2;

import android.webkit.WebView;

/** An ad web engine; p_2 holds its web view. */
public class ss {
    /** Holds the web view. */
    public static final class Holder {
        public WebView p;
    }

    public final Holder p_2 = new Holder();
}
