// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package adsinternal;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's client flags; load finds no stored config.
 */
public final class AdFlags {
    public static final Flag initOnBackgroundThread = new Flag("gads:init:init_on_bg_thread", Boolean.FALSE);
    public static final Flag backgroundQueryFlag = new Flag("gads:query_info:bg_thread", Boolean.FALSE);

    public static void load(Context context) {
    }
}
