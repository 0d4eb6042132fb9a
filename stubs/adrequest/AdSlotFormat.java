// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.banner.BannerAdLoader names (not served here); only the members it calls.
package adrequest;

/** Ad formats. */
public enum AdSlotFormat {
    BANNER
}
