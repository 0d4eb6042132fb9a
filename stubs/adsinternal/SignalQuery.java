// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.banner.BannerAdLoader names (not served here); only the members it calls.
package adsinternal;

import android.content.Context;

import adrequest.AdSlotFormat;
import common.QueryCallback;

/** Generates the query info of an ad request; the SDK's signals are not here, so it reports failure. */
public final class SignalQuery {
    public final Context context;
    public final AdSlotFormat format;
    public final Object details;
    public final Object source;

    public SignalQuery(Context context, AdSlotFormat format, Object details, Object source) {
        this.context = context;
        this.format = format;
        this.details = details;
        this.source = source;
    }

    public void run(QueryCallback callback) {
        callback.onFailure("Ad signals are not available");
    }
}
