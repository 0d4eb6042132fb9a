// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

import android.content.Context;
import android.content.SharedPreferences;

import consent.ConsentParameters;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the UMP SDK's ConsentInformation. The consent state is stored on the device:
 * status 0 unknown, 2 required (asked, not answered), 3 obtained (answered). Ads may be requested
 * only once the user has answered the form with consent.
 */
public final class ConsentInfoImpl {
    public final Object updateLock = new Object();
    public final Object retryLock = new Object();
    public boolean updateRequested;
    public boolean retryInProgress;
    public ConsentParameters lastParameters;
    public final ConsentRequester requester;
    public final FormCache formCache;
    private final SharedPreferences store;

    ConsentInfoImpl(Context app, FormLoader loader) {
        store = app.getSharedPreferences("consent_standin", Context.MODE_PRIVATE);
        formCache = new FormCache(loader.loadedForm);
        requester = new ConsentRequester(this, loader);
    }

    public int getConsentStatus() {
        return store.getInt("status", 0);
    }

    public boolean canRequestAds() {
        // A refused consent gives false here, unlike the UMP SDK, whose canRequestAds is true once
        // the status is OBTAINED.
        return getConsentStatus() == 3 && store.getBoolean("consented", false);
    }

    /** Stores the user's answer to the form. */
    public void record(boolean consented) {
        store.edit().putInt("status", 3).putBoolean("consented", consented).apply();
    }

    void markRequired() {
        if (getConsentStatus() != 3) store.edit().putInt("status", 2).apply();
    }

    /** The form kept for showing again. */
    public static final class FormCache {
        public final AtomicReference<Object> form;

        FormCache(AtomicReference<Object> form) {
            this.form = form;
        }
    }
}
