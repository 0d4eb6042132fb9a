// Stand-in for Firebase Installations (not served here); see README, Stand-ins (stubs/).
package core;

import android.content.Context;

/**
 * Stand-in for FirebaseApp: the app context, usable until the app is deleted.
 */
public final class AppInstance {
    public final Context context;
    public boolean deleted;

    public AppInstance(Context context) {
        this.context = context.getApplicationContext();
    }

    public void checkNotDeleted() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }
}
