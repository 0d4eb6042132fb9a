// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package adsinternal;

import android.app.Activity;

import consent.ConsentParameters;
import consent.ConsentUpdateFailureListener;
import consent.ConsentUpdateListener;

import consentcore.ConsentRequester;

/**
 * Stand-in for the UMP SDK's consent info update request: the requester updates the stored
 * consent state and the success listener is told.
 */
public final class ConsentUpdateTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentParameters parameters;
    public final ConsentUpdateListener onSuccess;
    public final ConsentUpdateFailureListener onFailure;

    public ConsentUpdateTask(ConsentRequester requester, Activity activity, ConsentParameters parameters,
            ConsentUpdateListener onSuccess, ConsentUpdateFailureListener onFailure) {
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        // Never calls onFailure; UMP does when an update fails.
        requester.update();
        onSuccess.onConsentInfoUpdated();
    }
}
