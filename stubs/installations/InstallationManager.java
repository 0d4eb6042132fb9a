// Stand-in for Firebase Installations (not served here); see README, Stand-ins (stubs/).
package installations;

import core.AppInstance;

import entries.Entry;
import entries.EntryStore;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for FirebaseInstallations: this install's id entry, its store and the last entry read.
 */
public final class InstallationManager {
    public static final Object LOCK = new Object();
    public final AppInstance app;
    public final EntryStore store;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public Entry cached;

    public InstallationManager(AppInstance app) {
        this.app = app;
        store = new EntryStore(app.context);
    }

    public String createId(Entry entry) {
        return UUID.randomUUID().toString();
    }

    public void updateCache(Entry entry) {
        cached = entry;
    }
}
