/*
 * Parcelable holding a flag, an app-event listener and a second raw binder, under field ids 1 to
 * 3. The constructor turns the listener binder into an AppEventListener: the local object when the
 * binder lives in this process, otherwise a proxy. writeToParcel turns it back into a binder, so
 * the binder goes in and out as the same field.
 */
package app.parcel;

import app.ads.AppEventListener;
import app.ads.AppEventListenerProxy;
import app.ads.AppEventListenerStub;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class ListenerParcel extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ListenerParcel> CREATOR = new ListenerParcelCreator();
	public final boolean flag;
	public final AppEventListener listener;
	public final IBinder rawBinder;

	public ListenerParcel(boolean flag, IBinder listenerBinder, IBinder rawBinder) {
		this.flag = flag;
		AppEventListener resolved;
		if (listenerBinder != null) {
			int i = AppEventListenerStub.stubId;
			// queryLocalInterface returns an object only when the binder belongs to this process
			// and matches the descriptor; otherwise calls go through AppEventListenerProxy.
			IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
			if (queryLocalInterface instanceof AppEventListener) {
				resolved = (AppEventListener) queryLocalInterface;
			} else {
				resolved = new AppEventListenerProxy(listenerBinder);
			}
		} else {
			// A null listener binder leaves the listener null; writeToParcel then omits field 2.
			resolved = null;
		}
		this.listener = resolved;
		this.rawBinder = rawBinder;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		int w = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
		IInterface current = this.listener;
		// Sends the listener's binder, not the listener object, so the reader can wrap it again
		// through the constructor.
		SafeParcelWriter.writeIBinder(parcel, 2, current == null ? null : current.asBinder(), false);
		SafeParcelWriter.writeIBinder(parcel, 3, this.rawBinder, false);
		SafeParcelWriter.finishObjectHeader(parcel, w);
	}
}
