/*
 * Shared slot for the current interstitial, null until a load succeeds and again once one is
 * shown, plus its fixed listener.
 */
package app.ads;

import interstitial.InterstitialUnit;

public final class InterstitialAdHolder {

    public InterstitialUnit interstitialAd;
    public final AdStateListener listener;

    public InterstitialAdHolder(AdStateListener listener) {

        this.listener = listener;
    }

    public interface AdStateListener {
    }
}
