// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package z4;

import android.app.Activity;

/** Gets an activity and a result. */
public interface l_2 {
    void a(Activity activity, s6.b_2.a_2 result);
}
