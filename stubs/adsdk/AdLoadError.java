// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package adsdk;

/**
 * Stand-in for the Google Mobile Ads SDK's LoadAdError.
 */
public final class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
