// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package u4;

/** Loads a url into an engine's web view (the html wrapper). */
public class m_2 implements Runnable {
    public final int kind;
    public final app.core2.ss engine;
    public final String url;

    public m_2(int kind, app.core2.ss engine, String url) {
        this.kind = kind;
        this.engine = engine;
        this.url = url;
    }

    @Override
    public void run() {
        engine.p_2.p.loadUrl(url);
    }
}
