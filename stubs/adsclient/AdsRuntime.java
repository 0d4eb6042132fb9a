// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package adsclient;

import android.content.Context;

import initlisteners.InitListener;

import java.util.ArrayList;

/**
 * Stand-in for the Google Mobile Ads SDK's process-wide settings manager (MobileAds internals):
 * the init state, the listeners waiting for init and the client that init creates.
 */
public final class AdsRuntime {
    private static AdsRuntime instance;

    public final Object initLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitListener> pendingListeners = new ArrayList<>();
    public AdsClient client;

    public static synchronized AdsRuntime getInstance() {
        if (instance == null) instance = new AdsRuntime();
        return instance;
    }

    /** The init status: whether the SDK has started. */
    public boolean currentStatus() {
        return initialized;
    }

    public void prepareClient(Context context) {
        if (client == null) client = new AdsClient();
    }

    public void startInit(Context context) {
        // Init completes here, synchronously; the real SDK completes it asynchronously.
        client.initialize();
    }
}
