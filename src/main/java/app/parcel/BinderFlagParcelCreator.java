package app.parcel;

import app.parcelio.ParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderFlagParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int o = ParcelReader.validateHeader(parcel);
		IBinder iBinder = null;
		boolean flag = false;
		// o is the end of this object's block; fields may come in any order.
		while (parcel.dataPosition() < o) {
			int header = parcel.readInt();
			// The low 16 bits of the header hold the field id.
			char c = (char)header;
			if (c == '\001') {
				flag = ParcelReader.readBoolean(parcel, header);
			} else if (c != '\002') {
				// Unknown ids are skipped so newer writers with extra fields still parse.
				ParcelReader.skipField(parcel, header);
			} else {
				iBinder = ParcelReader.readBinder(parcel, header);
			}
		}
		// Ensures reading stopped exactly at the block end.
		ParcelReader.ensureAtEnd(parcel, o);
		return new BinderFlagParcel(flag, iBinder);
	}

	@Override
	public final Object[] newArray(int i) {
		return new BinderFlagParcel[i];
	}
}
