// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package workers;

import consent.ConsentDialog;

/**
 * Stand-in for a UMP SDK task (kind 2): ends the form flow without showing a form and tells the
 * dismiss listener.
 */
public final class DismissRunnable implements Runnable {
    public final int kind;
    public final ConsentDialog.DismissListener listener;

    public DismissRunnable(int kind, ConsentDialog.DismissListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onDismissed();
    }
}
