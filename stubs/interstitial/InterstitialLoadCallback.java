// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package interstitial;

import adsdk.AdLoadError;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback.
 */
public abstract class InterstitialLoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdLoadError error);
}
