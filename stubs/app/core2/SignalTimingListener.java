// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.SignalCollector names (not served here); only the members it calls.
package app.core2;

import android.os.SystemClock;

/** Notes how long one signal took once its value is there. */
public final class SignalTimingListener implements Runnable {
    public final SignalCollector collector;
    public final long startTime;
    public final SignalSource source;
    public long duration = -1;

    public SignalTimingListener(SignalCollector collector, long startTime, SignalSource source) {
        this.collector = collector;
        this.startTime = startTime;
        this.source = source;
    }

    @Override
    public void run() {
        duration = SystemClock.elapsedRealtime() - startTime;
    }
}
