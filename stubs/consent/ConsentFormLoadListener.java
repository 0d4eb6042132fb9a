package consent;

/**
 * Stand-in for the UMP SDK's OnConsentFormLoadSuccessListener.
 */
public interface ConsentFormLoadListener {
    void onFormLoaded(ConsentDialog form);
}
