// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package t3;

import android.os.RemoteException;

/** The remote ad manager of an ad view. */
public interface k0_2 {
    /** Pauses the ad. */
    void O() throws RemoteException;
}
