/*
 * Receives the outcome of an interstitial load request. A loaded unit goes into the shared holder
 * and gets a FullScreenAdCallback that clears it again; a failure leaves the holder as it was.
 */
package app.ads;

import android.app.Activity;

import adsdk.AdLoadError;

import interstitial.InterstitialLoadCallback;
import interstitial.InterstitialUnit;

public final class AdLoadCallback extends InterstitialLoadCallback {
            public final InterstitialAdHolder adManager;
            public final Activity activity;

            public AdLoadCallback(InterstitialAdHolder adManager, Activity activity) {
                this.adManager = adManager;
                this.activity = activity;
            }

            @Override
            public final void onLoadFailed(AdLoadError adError) {
                // load failures are ignored
            }

            @Override
            public final void onLoaded(Object object) {
                // The loaded result arrives as Object and is cast, so any other type throws
                // ClassCastException here.
                InterstitialUnit interstitial = (InterstitialUnit) object;
                adManager.interstitialAd = interstitial;
                interstitial.setContentCallback(new FullScreenAdCallback(this));
            }
}
