// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package support;

import consent.ConsentDialog;

/**
 * Stand-in for a UMP SDK task (kind 9): ends the form flow without showing a form and tells the
 * dismiss listener.
 */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final ConsentDialog.DismissListener listener;

    public ListenerRunnable(int kind, ConsentDialog.DismissListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onDismissed();
    }
}
