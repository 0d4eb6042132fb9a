// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here), also named by app.ads.tasks.DispatchRunnable; only the members they call.
package e5;

import java.util.ArrayList;

/** The measurement uploader: its queue r, network q, stored times x, retry ids N and schedule. */
public class a7_2 {
    public ArrayList M;
    public ArrayList N;
    public long O;
    public long D;
    public boolean I;
    public k_2 r = new k_2();
    public s3_2 q = new s3_2();
    public Times x = new Times();
    public c4_2 z;
    public i4_2 p;
    public b_2 u;
    public s3_2 w;
    public u6_2 t;
    public t3_2 s;
    public int F;
    public int G;
    public boolean B;
    private final f_2 config = new f_2();
    private final java.util.HashMap<String, h_2> consents = new java.util.HashMap<>();
    public final Log log = new Log();
    public final Checker checker = new Checker();
    public final q4.c_2 clock = new q4.c_2();

    /** Starts the service. */
    public void a() {
    }

    public f_2 J() {
        return config;
    }

    /** The stored consent of a package. */
    public h_2 K(String packageName) {
        h_2 stored = consents.get(packageName);
        return stored != null ? stored : new h_2();
    }

    /** Stores the consent of a package. */
    public void m(String packageName, h_2 consent) {
        consents.put(packageName, consent);
    }

    /** Updates a stored app. */
    public void k(k7_2 app) {
    }

    public Checker p() {
        return checker;
    }

    public void b() {
    }

    public Log y() {
        return log;
    }

    public q4.c_2 z() {
        return clock;
    }

    public static void H(Object component) {
        if (component == null) throw new IllegalStateException("Upload component not initialized");
    }

    public void C() {
    }

    public boolean E() {
        return M != null && !M.isEmpty();
    }

    public void o() {
    }

    public void A() {
    }

    public static class Times {
        public final w3_2 x = new w3_2();
        public final w3_2 y = new w3_2();
        public final w3_2 z = new w3_2();
    }

    public static class Checker {
        public void d() {
        }
    }

    public static class Log {
        public final Level C = new Level();
        public final Level u = new Level();
        public final Level B = new Level();
    }

    public static class Level {
        public void a(String message) {
            android.util.Log.i("Measurement", message);
        }

        public void c(Object code, Object detail, String message) {
            android.util.Log.i("Measurement", message + ": " + code + ", " + detail);
        }

        public void b(Object detail, String message) {
            android.util.Log.i("Measurement", message + ": " + detail);
        }
    }
}
