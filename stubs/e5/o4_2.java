// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here), also named by app.ads.tasks.DispatchRunnable and EngineLoadRunnable; only the members they call.
package e5;

/** The measurement service; y() is its log. */
public class o4_2 {
    public final a7_2.Log log = new a7_2.Log();

    /** The service's storage: l reads a value of a source for a key. */
    public static final class Storage {
        public Object l(Object source, String key) {
            return null;
        }
    }

    /** The service's identity: i() gives its source. */
    public static final class Identity {
        public Object i() {
            return this;
        }
    }

    public final Storage v = new Storage();
    private final Identity identity = new Identity();

    public Identity k() {
        return identity;
    }

    public a7_2.Log y() {
        return log;
    }
}
