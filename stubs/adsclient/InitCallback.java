// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package adsclient;

import initlisteners.InitListener;

import java.util.ArrayList;

/**
 * Stand-in for the Google Mobile Ads SDK's init-complete callback: marks the runtime initialized
 * and runs the listeners queued while it started.
 */
public final class InitCallback {
    public final AdsRuntime runtime;

    public InitCallback(AdsRuntime runtime) {
        this.runtime = runtime;
    }

    public void onInitialized() {
        ArrayList<InitListener> listeners;
        synchronized (runtime.initLock) {
            runtime.initializing = false;
            runtime.initialized = true;
            listeners = new ArrayList<>(runtime.pendingListeners);
            runtime.pendingListeners.clear();
        }
        for (InitListener listener : listeners) listener.onInitComplete();
    }
}
