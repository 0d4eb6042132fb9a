// Stand-in for the Firebase Analytics (not served here); see README, Stand-ins (stubs/).
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Firebase Analytics' measurement client: runs submitted setting changes and keeps
 * the collection switch on the device (off until switched on).
 */
public final class MeasurementClient {
    public final Context app;
    final SharedPreferences store;

    public MeasurementClient(Context app) {
        this.app = app;
        store = app.getSharedPreferences("measurement_standin", Context.MODE_PRIVATE);
    }

    public void submit(Runnable task) {
        task.run();
    }

    public boolean isCollectionEnabled() {
        // Off by default; Firebase Analytics defaults on.
        return store.getBoolean("collection_enabled", false);
    }
}
