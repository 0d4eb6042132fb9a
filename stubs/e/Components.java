// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.SignalCollector names (not served here); only the members it calls.
package e;

import android.content.Context;

/** Makes the SDK's trackers. */
public final class Components {
    private Components() {
    }

    public static app.core2.Tracker newTracker(Context context, int kind) {
        return new app.core2.Tracker(kind);
    }
}
