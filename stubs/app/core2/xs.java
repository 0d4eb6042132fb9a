// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

/** The /requestReload message handler; holder keeps a reference to it. */
public class xs implements ss.MessageHandler {
    public final gt factory;
    public final ss engine;
    public final g2.y holder;

    public xs(gt factory, ss engine, g2.y holder) {
        this.factory = factory;
        this.engine = engine;
        this.holder = holder;
    }

    @Override
    public void handle(java.util.Map params) {
        engine.loaded = false;
    }
}
