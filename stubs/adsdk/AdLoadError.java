// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package adsdk;

/**
 * Stand-in for the Google Mobile Ads SDK's LoadAdError.
 */
public final class AdLoadError {
}
