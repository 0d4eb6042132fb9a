/*
 * Tracks a shown interstitial. Showing it clears the holder. Dismissing it clears the holder
 * again, stamps initDate on the AdsInitializer and starts loading the next interstitial, so a new
 * unit is requested after each dismissal.
 */
package app.ads;

import android.app.Activity;

import adsdk.AdRequestSpec;

import fullscreen.ScreenContentCallback;

import interstitial.InterstitialUnit;

import java.util.Date;

public final class FullScreenAdCallback extends ScreenContentCallback {
            public final AdLoadCallback loadCallback;

            public FullScreenAdCallback(AdLoadCallback loadCallback) {
                this.loadCallback = loadCallback;
            }

            @Override
            public final void onContentShown() {
                loadCallback.adManager.interstitialAd = null;
            }

            @Override
            public final void onContentDismissed() {
                InterstitialAdHolder adManager = loadCallback.adManager;
                adManager.interstitialAd = null;
                // The holder's listener must be an AdsInitializer, or this cast throws
                // ClassCastException.
                AdsInitializer initializer = (AdsInitializer) adManager.listener;
                initializer.initDate = new Date();

                // load the next interstitial
                InterstitialAdHolder nextHolder = loadCallback.adManager;
                Activity activity = loadCallback.activity;
                AdRequestSpec.Builder builder = new AdRequestSpec.Builder();
                // Unlike the first load in AdsInitializer, this reload does not recheck
                // canShowAds.
                InterstitialUnit.load(activity, "ca-app-pub-0000000000000000/0000000000",
                        new AdRequestSpec(builder), new AdLoadCallback(nextHolder, activity));
            }
}
