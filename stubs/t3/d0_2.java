// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package t3;

import android.os.Bundle;
import android.os.RemoteException;

/** The remote ad loader service. */
public interface d0_2 {
    /** Loads an ad for a request parcel. */
    void b4(Bundle request) throws RemoteException;
}
