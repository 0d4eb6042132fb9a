// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consent;

/**
 * Stand-in for the UMP SDK's OnConsentInfoUpdateFailureListener.
 */
public interface ConsentUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
