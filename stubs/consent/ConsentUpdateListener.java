package consent;

/**
 * Stand-in for the UMP SDK's OnConsentInfoUpdateSuccessListener.
 */
public interface ConsentUpdateListener {
    void onConsentInfoUpdated();
}
