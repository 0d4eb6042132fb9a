// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

import java.util.ArrayList;

/** The engine load timeout: fails the load if the engine has not reported loading. */
public class ys implements Runnable {
    public final long start;
    public final ss engine;
    public final ft callback;
    public final gt factory;
    public final ArrayList pending;

    public ys(long start, ss engine, ft callback, gt factory, ArrayList pending) {
        this.start = start;
        this.engine = engine;
        this.callback = callback;
        this.factory = factory;
        this.pending = pending;
    }

    @Override
    public void run() {
        if (!engine.loaded) {
            callback.h();
        }
    }
}
