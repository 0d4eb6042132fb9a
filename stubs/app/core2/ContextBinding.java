// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ContextBoundProvider names (not served here); only the members it calls.
package app.core2;

import android.content.Context;

/** A context with the app settings. */
public final class ContextBinding {
    public final Context context;
    public final AppSettings settings;

    public ContextBinding(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
