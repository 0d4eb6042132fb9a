// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here); only the members ValueHolder calls.
package a5;

import android.database.ContentObserver;

/** Marks the settings cache stale when the provider changes. */
public class o4_2 extends ContentObserver {
    public o4_2() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        p4_2.d.set(true);
    }
}
