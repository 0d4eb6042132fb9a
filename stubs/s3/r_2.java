// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable, EngineLoadRunnable and s3.d_2 name (not served here); only the members they call.
package s3;

import android.util.Log;

import app.core2.n50;

/** The SDK's service holder: j its clock, g its exception reporter, y its cache listener registry. */
public final class r_2 {
    /** Reports exceptions; the stand-in logs them. */
    public static final class Reporter {
        public void e(String where, Throwable error) {
            Log.e("Ads", where, error);
        }

        public void f(String where, Throwable error) {
            Log.e("Ads", where, error);
        }

        /** The stored settings. */
        public v3.j1_2 b() {
            return store;
        }
    }

    private static final v3.j1_2 store = new v3.j1_2();

    public static final r_2 A = new r_2();

    public final Object j = new Object();
    public final Reporter g = new Reporter();
    public final n50 y = new n50();

    private r_2() {
    }
}
