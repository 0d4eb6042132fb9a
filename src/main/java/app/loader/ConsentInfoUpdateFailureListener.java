package app.loader;

import android.util.Log;

import consent.ConsentUpdateFailureListener;
import consent.FormError;

/**
 * A consent update that fails changes nothing: ads stay as the consent known before allows.
 */
public final class ConsentInfoUpdateFailureListener implements ConsentUpdateFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        // Only logs; nothing retries, so consent stays as last known until another update.
        Log.w("AdsConsent", error.code + ": " + error.message);
    }
}
