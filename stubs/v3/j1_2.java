// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package v3;

import android.content.SharedPreferences;

import java.util.ArrayList;

import app.core2.p20;

/** The SDK's stored settings: p the app settings, g the preferences editor (none here), c change listeners, a the lock. */
public class j1_2 {
    public final Object a = new Object();
    public p20 p = new p20(null, 0L);
    public SharedPreferences.Editor g;
    public final ArrayList c = new ArrayList();

    /** Waits for the stored settings to load (they are in memory here). */
    public void B() {
    }

    /** Tells that the settings changed. */
    public void C() {
    }

    public p20 f() {
        return p;
    }
}
