// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package adsinternal;

import consent.ConsentDialog;
import consent.ConsentUpdateListener;

import consentcore.ConsentInfoImpl;

/**
 * Stand-in for a UMP SDK listener (kind 20): after a retried update, caches a form so the next
 * request can show it, and ends the retry.
 */
public final class RetrySuccessListener implements ConsentUpdateListener {
    public final int kind;
    public final ConsentInfoImpl info;

    public RetrySuccessListener(int kind, ConsentInfoImpl info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdated() {
        info.formCache.form.compareAndSet(null, new ConsentDialog(info));
        synchronized (info.retryLock) {
            info.retryInProgress = false;
        }
    }
}
