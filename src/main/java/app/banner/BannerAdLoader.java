/*
 * Starts a banner signal query for an ad request and reports the result through the given
 * callback. It runs on a background executor when both background-query flags are on, and on the
 * calling thread otherwise.
 */
package app.banner;

import common.QueryCallback;

import android.content.Context;

import adrequest.AdRequestInfo;
import adrequest.AdSlotFormat;

import adsclient.ClientSettings;

import adsinternal.AdExecutors;
import adsinternal.InitFlags;
import adsinternal.AdFlags;
import adsinternal.Flag;
import adsinternal.QueryPayload;
import adsinternal.SignalQuery;

public final class BannerAdLoader {
    public final QueryPayload loader;

    public BannerAdLoader(QueryPayload loader) {
        this.loader = loader;
    }

    public static void loadBanner(Context context, AdRequestInfo adRequest, QueryCallback callback) {
        AdSlotFormat adType = AdSlotFormat.BANNER;
        // Flags are loaded from the context before either flag is read below.
        AdFlags.load(context);
        // Run the query on a background executor only when both flags allow it
        if ((Boolean) InitFlags.backgroundQuery.value()) {
            Flag flag = AdFlags.backgroundQueryFlag;
            if ((Boolean) ClientSettings.instance.flags.read(flag)) {
                AdExecutors.background.execute(new BackgroundQueryTask(context, adRequest, callback));
                return;
            }
        }
        // Fallback path: the query runs on the caller's thread with the request's details and a
        // null fourth argument.
        new SignalQuery(context, adType, adRequest.details, null).run(callback);
    }
}
