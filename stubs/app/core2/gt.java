// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

import android.content.Context;

/** The JavaScript engine factory: b its context, d its client info, c the script path or html. */
public class gt {
    public Context b;
    public Object d;
    public String c = "";
}
