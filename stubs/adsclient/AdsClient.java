// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package adsclient;

import adsinternal.AdapterRegistry;

/**
 * Stand-in for the Google Mobile Ads SDK's settings client: holds the app volume and reports the
 * end of init to its callback. No ad network is reached.
 */
public final class AdsClient {
    public float volume = 1f;
    private InitCallback callback;

    public void applyVolume(float volume) throws android.os.RemoteException {
        this.volume = volume;
    }

    public void registerInitCallback(InitCallback callback) throws android.os.RemoteException {
        this.callback = callback;
    }

    public void attachAdapters(AdapterRegistry adapters) throws android.os.RemoteException {
    }

    void initialize() {
        if (callback != null) callback.onInitialized();
    }
}
