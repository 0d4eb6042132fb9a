// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

import java.util.ArrayList;

/** What runs when an engine has loaded: the start time, engine, callback, factory and pending calls. */
public class vs {
    public final long start;
    public final ss engine;
    public final ft callback;
    public final gt factory;
    public final ArrayList pending;

    public vs(long start, ss engine, ft callback, gt factory, ArrayList pending) {
        this.start = start;
        this.engine = engine;
        this.callback = callback;
        this.factory = factory;
        this.pending = pending;
    }
}
