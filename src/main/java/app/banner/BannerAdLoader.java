package app.banner;

import common.QueryCallback;

import android.content.Context;

import adrequest.AdRequestInfo;
import adrequest.AdSlotFormat;

import adconfig.ClientConfig;

import adinternal.AdExecutors;
import adinternal.FeatureRollout;
import adinternal.FlagDefinitions;
import adinternal.FlagKey;
import adinternal.QueryPayload;
import adinternal.SignalQuery;

public final class BannerAdLoader {
    public final QueryPayload loader;

    public BannerAdLoader(QueryPayload loader) {
        this.loader = loader;
    }

    public static void loadBanner(Context context, AdRequestInfo adRequest, QueryCallback callback) {
        AdSlotFormat adType = AdSlotFormat.BANNER;
        // Flag definitions must be initialized before either flag is read below.
        FlagDefinitions.initialize(context);
        // Run the query on a background executor only when both flags allow it
        if ((Boolean) FeatureRollout.backgroundQuery.get()) {
            FlagKey flag = FlagDefinitions.backgroundQueryFlag;
            if ((Boolean) ClientConfig.instance.flags.read(flag)) {
                // The task takes over delivery to the callback, so the synchronous query below
                // must not also run.
                AdExecutors.background.execute(new BackgroundQueryTask(context, adRequest, callback));
                return;
            }
        }
        // Without the background path, the query runs on the calling thread with no extra signal
        // source (null) and reports straight to the callback.
        new SignalQuery(context, adType, adRequest.details, null).run(callback);
    }
}
