/*
 * Rebuilds a BinderFlagParcel by reading fields until the object's end offset. Each header's id
 * selects the target, so field order doesn't matter and fields that are absent keep their
 * defaults.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderFlagParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int o = SafeParcelReader.validateObjectHeader(parcel);
		IBinder iBinder = null;
		boolean flag = false;
		while (parcel.dataPosition() < o) {
			int header = parcel.readInt();
			// The char cast keeps the header's low 16 bits, which hold the field id.
			char c = (char)header;
			if (c == '\001') {
				flag = SafeParcelReader.readBoolean(parcel, header);
			} else if (c != '\002') {
				// Unknown ids are skipped, so parcels that carry extra fields still read.
				SafeParcelReader.skipUnknownField(parcel, header);
			} else {
				iBinder = SafeParcelReader.readIBinder(parcel, header);
			}
		}
		// Throws if reading stopped short of or ran past the object's end.
		SafeParcelReader.ensureAtEnd(parcel, o);
		return new BinderFlagParcel(flag, iBinder);
	}

	@Override
	public final Object[] newArray(int i) {
		return new BinderFlagParcel[i];
	}
}
