package app.parcel;

import app.helpers.ItemRepository;
import app.parcelio.ParcelableBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderFlagParcel extends ParcelableBase {
	public static final Parcelable.Creator<BinderFlagParcel> CREATOR = new BinderFlagParcelCreator();
	public final boolean flag;
	public final IBinder binder;

	public BinderFlagParcel(boolean flag, IBinder binder) {
		this.flag = flag;
		this.binder = binder;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i){
		// Field ids 1 and 2 written here must match the ids BinderFlagParcelCreator switches on.
		int w = ItemRepository.beginHeader(parcel, 20293);
		ItemRepository.writeBoolean(parcel, 1, this.flag);
		ItemRepository.writeBinder(parcel, 2, this.binder);
		// Closes the block opened by beginHeader; w is the position it returned.
		ItemRepository.finishHeader(parcel, w);
	}
}
