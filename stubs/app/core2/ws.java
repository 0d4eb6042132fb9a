// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

/** The /jsLoaded message handler: marks the engine loaded. */
public class ws implements ss.MessageHandler {
    public final gt factory;
    public final long start;
    public final ft callback;
    public final ss engine;

    public ws(gt factory, long start, ft callback, ss engine) {
        this.factory = factory;
        this.start = start;
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public void handle(java.util.Map params) {
        engine.loaded = true;
    }
}
