// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package initlisteners;

/**
 * Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener.
 */
public interface InitListener {
    void onInitComplete();
}
