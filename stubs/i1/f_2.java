// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here); only the members UploadTask calls.
package i1;

import android.util.SparseArray;

/** Events with their times. */
public class f_2 {
    public final app.core2.j4_2 events;
    public final SparseArray times;

    public f_2(app.core2.j4_2 events, SparseArray times) {
        this.events = events;
        this.times = times;
    }
}
