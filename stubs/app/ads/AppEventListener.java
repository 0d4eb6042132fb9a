// Stand-in for the Google Mobile Ads SDK's app-event listener binder interface (IAppEventListener; not served here), which the recovered library code app.parcel.ListenerParcel names.
package app.ads;

import android.os.IInterface;

/** A listener for the app events an ad sends, passed across processes as a binder. */
public interface AppEventListener extends IInterface {
}
