// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code ads.mediation (AdRequestSettings, AppOpenSettings, BannerSettings, NativeAdSettings, RewardSettings) names (not served here); only the members it calls.
package common;

/** The base of the mediation ad-format settings. */
public class BaseSettings {
}
