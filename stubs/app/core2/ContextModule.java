// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

import android.content.Context;

/** Provides the context. */
public class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }
}
