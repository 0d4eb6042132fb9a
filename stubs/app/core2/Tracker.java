// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.SignalCollector names (not served here); only the members it calls.
package app.core2;

import android.os.SystemClock;

/** Times one piece of SDK work. */
public final class Tracker {
    public final int kind;
    public long startTime = -1;

    public Tracker(int kind) {
        this.kind = kind;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }
}
