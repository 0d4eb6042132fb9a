// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package u4;

/** Loads html into an engine's web view. */
public class o_2 implements Runnable {
    public final int kind;
    public final app.core2.ss engine;
    public final String html;

    public o_2(int kind, app.core2.ss engine, String html) {
        this.kind = kind;
        this.engine = engine;
        this.html = html;
    }

    @Override
    public void run() {
        engine.p_2.p.loadData(html, "text/html", "UTF-8");
    }
}
