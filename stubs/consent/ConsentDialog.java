// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consent;

import android.app.Activity;
import android.app.AlertDialog;

import consentcore.ConsentInfoImpl;

/**
 * Stand-in for the UMP SDK's ConsentForm: a plain dialog asking for consent to ads. The answer is
 * stored as the consent state; the dismiss listener runs when the dialog closes, answered or not.
 */
public final class ConsentDialog {
    public final ConsentInfoImpl info;

    public ConsentDialog(ConsentInfoImpl info) {
        this.info = info;
    }

    public void show(Activity activity, DismissListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Ads consent")
                .setMessage("This app shows ads. Do you consent to ads?")
                .setPositiveButton("Consent", (d, which) -> info.record(true))
                .setNegativeButton("Do not consent", (d, which) -> info.record(false))
                .create();
        dialog.setOnDismissListener(d -> listener.onDismissed());
        dialog.show();
    }

    /** Stand-in for the UMP SDK's OnConsentFormDismissedListener. */
    public interface DismissListener {
        void onDismissed();
    }
}
