// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.banner.BannerAdLoader names (not served here); only the members it calls.
package app.banner;

import android.content.Context;

import adrequest.AdRequestInfo;
import adrequest.AdSlotFormat;
import adsinternal.SignalQuery;
import common.QueryCallback;

/** Runs a banner's signal query on a background executor. */
public final class BackgroundQueryTask implements Runnable {
    public final Context context;
    public final AdRequestInfo adRequest;
    public final QueryCallback callback;

    public BackgroundQueryTask(Context context, AdRequestInfo adRequest, QueryCallback callback) {
        this.context = context;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public void run() {
        new SignalQuery(context, AdSlotFormat.BANNER, adRequest.details, null).run(callback);
    }
}
