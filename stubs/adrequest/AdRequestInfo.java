// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.banner.BannerAdLoader names (not served here); only the members it calls.
package adrequest;

/** An ad request: its details. */
public final class AdRequestInfo {
    public final Object details;

    public AdRequestInfo(Object details) {
        this.details = details;
    }
}
