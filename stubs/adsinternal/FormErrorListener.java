// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package adsinternal;

import consent.ConsentDialog;
import consent.FormError;

/**
 * Stand-in for a UMP SDK listener (kind 12): a form that cannot load ends the flow as a dismissal.
 */
public final class FormErrorListener {
    public final int kind;
    public final ConsentDialog.DismissListener listener;

    public FormErrorListener(int kind, ConsentDialog.DismissListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onError(FormError error) {
        listener.onDismissed();
    }
}
