// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package adsclient;

import consent.ConsentDialog;

/**
 * Stand-in for a UMP SDK task (kind 7): tells the dismiss listener that no form was shown.
 */
public final class NotifyRunnable implements Runnable {
    public final int kind;
    public final ConsentDialog.DismissListener listener;

    public NotifyRunnable(int kind, ConsentDialog.DismissListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onDismissed();
    }
}
