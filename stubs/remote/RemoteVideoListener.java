// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.PlaybackStateNotifier names (not served here); only the members it calls.
package remote;

import android.os.RemoteException;

/** The remote video lifecycle listener. */
public interface RemoteVideoListener {
    void onStart() throws RemoteException;

    void onPlay() throws RemoteException;

    void onPause() throws RemoteException;

    void onEnd() throws RemoteException;

    void onFlagChanged(boolean flag) throws RemoteException;
}
