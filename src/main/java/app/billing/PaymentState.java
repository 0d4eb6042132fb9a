package app.billing;

import androidx.lifecycle.PreferenceStore;

import preferences.BooleanPreference;
import preferences.IntPreference;

import java.util.ArrayList;

/**
 * Premium state, kept in the preference store: the premium flag (false until a purchase
 * completes) and the last payment's error code (0 = no error). Listeners hear of a pending
 * payment, a failed one and a completed one.
 */
public final class PaymentState {
    public final PreferenceStore preferences;
    /**
     * These names are the stored keys, so renaming one loses the values already saved.
     */
    public final BooleanPreference premiumKey = new BooleanPreference("PaymentState.premium", Boolean.FALSE);
    public final IntPreference paymentErrorKey = new IntPreference("PaymentState.paymentError", 0);
    public final ArrayList<StateListener> listeners = new ArrayList<>();

    public PaymentState(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public final boolean checkPremium() {
        // Read from the store on every call; it is false until a purchase completes.
        return (Boolean) preferences.get(premiumKey);
    }

    /** The store holds a payment that is not complete yet. */
    public final void setPending() {
        // Pending is only announced, never stored.
        for (StateListener listener : new ArrayList<>(listeners)) listener.onPending();
    }

    /** A payment failed with the store's response code. */
    public final void setError(int code) {
        // Stored before the listeners run so they can read the code back.
        preferences.put(paymentErrorKey, code);
        for (StateListener listener : new ArrayList<>(listeners)) listener.onError();
    }

    /** Stores what the store says is owned; a completed purchase clears the error and is announced. */
    public final void setPremium(boolean premium) {
        // false is stored too, but it neither clears the error nor notifies anyone.
        preferences.put(premiumKey, premium);
        if (!premium) return;
        preferences.put(paymentErrorKey, 0);
        for (StateListener listener : new ArrayList<>(listeners)) listener.onSuccess();
    }

    public interface StateListener {
        void onPending();

        void onError();

        void onSuccess();
    }
}
