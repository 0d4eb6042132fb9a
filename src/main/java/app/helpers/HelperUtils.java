/*
 * Groups small helpers that keep no state: two static utilities for integer scaling and string
 * building, a static reader that turns a binder from a parcel into a RemoteObject, and two
 * instance callbacks for SearchIndex.ItemIdResolver and VersionComponent.Extractor. With no
 * fields, one instance can serve both interfaces.
 */
package app.helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.ParcelChecks;
import app.loader.SearchIndex;

import electronics.reference.ReferenceCategory;

import remote.RemoteObject;

import versions.VersionComponent;

public final class HelperUtils implements SearchIndex.ItemIdResolver, VersionComponent.Extractor {

    /**
     * Multiplies first, then divides with Java integer division, which truncates toward zero, then
     * adds the offset; for 7, 3, 2, 1 the steps are 21, 10, 11. A zero divisor throws
     * ArithmeticException, and value times multiplier wraps on int overflow before the division.
     */
    public static int mulDivAdd(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * Appends the view's string form to the caller's builder and returns everything the builder
     * now holds, including any text added before this call.
     */
    public static String appendViewInfo(RecyclerView view, StringBuilder sb) {
        sb.append(view);
        return sb.toString();
    }

    public static RemoteObject readRemoteObject(Parcel parcel, Parcel reply) {
        // The strong binder is read from parcel first, and reply goes to ParcelChecks.verify
        // afterwards; the service is returned only if that call returns normally.
        RemoteObject service = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
        ParcelChecks.verify(reply);
        return service;
    }

    @Override
    public int resolveId(Object obj) {
        // Any object that is not a ReferenceCategory throws ClassCastException here.
        ReferenceCategory category = (ReferenceCategory) obj;
        return category.id;
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // minSdkVersion is an int, so the result is its decimal text, or an empty string when no
        // ApplicationInfo is returned.
        return info != null ? String.valueOf(info.minSdkVersion) : "";
    }
}
