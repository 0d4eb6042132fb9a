// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.ads.tasks;

import android.content.Context;
import android.widget.FrameLayout;

import t3.n2_2;

/** The base ad view; p is its delegate to the ad manager. */
public class i_2 extends FrameLayout {
    public n2_2 p = new n2_2();

    public i_2(Context context) {
        super(context);
    }
}
