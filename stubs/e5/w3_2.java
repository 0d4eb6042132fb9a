// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here), also named by app.ads.tasks.EngineLoadRunnable; only the members they call.
package e5;

/** A stored time. */
public class w3_2 {
    public long value;

    public long a() {
        return value;
    }

    public void b(long time) {
        value = time;
    }
}
