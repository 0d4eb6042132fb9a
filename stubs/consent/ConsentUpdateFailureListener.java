package consent;

/**
 * Stand-in for the UMP SDK's OnConsentInfoUpdateFailureListener.
 */
public interface ConsentUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
