// Stand-in for the Google Mobile Ads SDK's remote proxy of IAppEventListener (not served here), which app.parcel.ListenerParcel names.
package app.ads;

import android.os.IBinder;

/** Wraps a binder of another process as an AppEventListener. */
public final class AppEventListenerProxy implements AppEventListener {
    private final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
