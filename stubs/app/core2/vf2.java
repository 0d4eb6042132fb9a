// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here), also named by app.ads.tasks.DispatchRunnable; only the members they call.
package app.core2;

import android.util.SparseArray;

/** A player with its event times t. */
public class vf2 {
    public final SparseArray t = new SparseArray();

    /** The current event time. */
    public kf2 C() {
        return new kf2();
    }

    /** Records an event of a kind at a time. */
    public void z(kf2 time, int kind, Object event) {
        t.put(kind, event);
    }
}
