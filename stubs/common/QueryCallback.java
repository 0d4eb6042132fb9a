// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.banner.BannerAdLoader names (not served here); only the members it calls.
package common;

/** Told the result of a query info generation. */
public interface QueryCallback {
    void onSuccess(adsinternal.QueryPayload payload);

    void onFailure(String error);
}
