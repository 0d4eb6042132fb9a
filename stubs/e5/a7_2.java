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
    public final Times x = new Times();
    public final Log log = new Log();
    public final Checker checker = new Checker();
    public final q4.c_2 clock = new q4.c_2();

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

        public void c(int code, Object detail, String message) {
            android.util.Log.i("Measurement", message + ": " + code + ", " + detail);
        }

        public void b(Object detail, String message) {
            android.util.Log.i("Measurement", message + ": " + detail);
        }
    }
}
