// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package workers;

import consent.ConsentUpdateFailureListener;
import consent.FormError;

import consentcore.ConsentInfoImpl;

/**
 * Stand-in for a UMP SDK listener (kind 19): a failed retry ends the retry.
 */
public final class RetryFailureListener implements ConsentUpdateFailureListener {
    public final int kind;
    public final ConsentInfoImpl info;

    public RetryFailureListener(int kind, ConsentInfoImpl info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        synchronized (info.retryLock) {
            info.retryInProgress = false;
        }
    }
}
