// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

import android.os.Bundle;

/** Settings of one ad source, with its extras. */
public final class AdSettings {
    public final Bundle extras = new Bundle();
}
