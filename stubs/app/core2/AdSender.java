// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

import android.os.Parcelable;
import android.os.RemoteException;

/** Sends a parcel to the ad's remote side. */
public interface AdSender {
    void send(Parcelable parcel) throws RemoteException;
}
