// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.banner.BannerAdLoader names (not served here); only the members it calls.
package adsinternal;

/** The query info a banner signal query produces. */
public final class QueryPayload {
    public final String query;

    public QueryPayload(String query) {
        this.query = query;
    }
}
