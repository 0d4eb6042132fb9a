// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ContextBoundProvider names (not served here); only the members it calls.
package app.core2;

import android.content.Context;

/** The Dagger module giving the app context. */
public final class AppModule implements inject.Provider {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
