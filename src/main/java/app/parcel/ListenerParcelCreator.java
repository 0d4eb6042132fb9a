/*
 * Reads ListenerParcel fields until the object's end: id 1 the flag, 2 the listener binder, 3 the
 * raw binder. Other ids are skipped.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ListenerParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int o = SafeParcelReader.validateObjectHeader(parcel);
		IBinder listenerBinder = null;
		boolean flag = false;
		IBinder rawBinder = null;
		while (parcel.dataPosition() < o) {
			int header = parcel.readInt();
			// The char cast keeps the header's low 16 bits, which hold the field id.
			char c = (char) header;
			if (c != '\001') {
				if (c != '\002') {
					if (c != '\003') {
						SafeParcelReader.skipUnknownField(parcel, header);
					} else {
						rawBinder = SafeParcelReader.readIBinder(parcel, header);
					}
				} else {
					listenerBinder = SafeParcelReader.readIBinder(parcel, header);
				}
			} else {
				flag = SafeParcelReader.readBoolean(parcel, header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, o);
		// Passes the unwrapped listener binder; the constructor does the interface lookup.
		return new ListenerParcel(flag, listenerBinder, rawBinder);
	}

	@Override
	public final Object[] newArray(int i) {
		return new ListenerParcel[i];
	}
}
