// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package adsdk;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest and its builder (no targeting is set).
 */
public final class AdRequestSpec {
    public AdRequestSpec(Builder builder) {
    }

    public static final class Builder {
    }
}
