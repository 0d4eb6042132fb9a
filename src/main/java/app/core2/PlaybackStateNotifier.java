/*
 * Turns one change of a VideoController's state number and flag into calls on its
 * RemoteVideoListener, made while holding the controller's lock. The callbacks go in a fixed
 * order: start, play, pause, end, and then the flag change.
 */
package app.core2;

import android.os.RemoteException;

import remote.RemoteVideoListener;

public final class PlaybackStateNotifier implements Runnable {

    public final VideoController owner;
    public final int oldState;
    public final int newState;
    public final boolean oldFlag;
    public final boolean newFlag;

    public PlaybackStateNotifier(VideoController owner, int oldState, int newState, boolean oldFlag, boolean newFlag) {
        this.owner = owner;
        this.oldState = oldState;
        this.newState = newState;
        this.oldFlag = oldFlag;
        this.newFlag = newFlag;
    }

    @Override
    public final void run() {
        VideoController self = owner;
        int os = oldState;
        int ns = newState;
        boolean wasPlaying = oldFlag;
        boolean isPlayingNow = newFlag;

        // Holding the lock makes notifiers for the same controller run one at a time, so only one
        // of them can see hasStarted as false and fire onStart.
        synchronized (self.lock) {
            // First time state 1 is reached
            boolean playbackStarted = !self.hasStarted && ns == 1;

            // Determine if state actually changed
            boolean stateChanged = os != ns;

            // State changed to 1
            boolean isResumed = stateChanged && ns == 1;

            // State changed to 2
            boolean isPaused = stateChanged && ns == 2;

            // State changed to 3
            boolean isStopped = stateChanged && ns == 3;

            // Remember that state 1 has been reached
            self.hasStarted = self.hasStarted || playbackStarted;

            try {
                // onStart does not need a change of state: with os=1, ns=1 and hasStarted false,
                // onStart fires but onPlay does not.
                if (playbackStarted) {
                    RemoteVideoListener listener = self.listener;
                    if (listener != null) listener.onStart();
                }
                if (isResumed) {
                    RemoteVideoListener listener = self.listener;
                    if (listener != null) listener.onPlay();
                }
                if (isPaused) {
                    RemoteVideoListener listener = self.listener;
                    if (listener != null) listener.onPause();
                }
                if (isStopped) {
                    RemoteVideoListener listener = self.listener;
                    if (listener != null) listener.onEnd();
                    // host.onEnded runs even when there is no listener, but it is skipped if onEnd
                    // throws.
                    self.host.onEnded();
                }
                // The flag is checked apart from the state: going from 2 to 2 with the flag going
                // from false to true calls only onFlagChanged(true).
                if (wasPlaying != isPlayingNow) {
                    RemoteVideoListener listener = self.listener;
                    if (listener != null) listener.onFlagChanged(isPlayingNow);
                }
            } catch (RemoteException e) {
                // A RemoteException stops all of the callbacks that come after it in this run, and
                // it is logged but not rethrown.
                Logger.error("#007 Could not call remote method.", e);
            }
        }
    }
}
