/*
 * Parcelable pair of a boolean and a binder, written with SafeParcelWriter field ids 1 and 2.
 * BinderFlagParcelCreator reads the same ids back.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderFlagParcel extends AbstractSafeParcelable {
	public static final Parcelable.Creator<BinderFlagParcel> CREATOR = new BinderFlagParcelCreator();
	public final boolean flag;
	public final IBinder binder;

	public BinderFlagParcel(boolean flag, IBinder binder) {
		this.flag = flag;
		this.binder = binder;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i){
		int w = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
		// With writeNull false, a null binder writes no field, and the creator then leaves its
		// binder null.
		SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
		SafeParcelWriter.finishObjectHeader(parcel, w);
	}
}
