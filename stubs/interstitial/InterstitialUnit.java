// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdRequestSpec;

import fullscreen.ScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd. No ad network is reached and nothing
 * real is shown: a load answers later on the main thread with an empty ad; showing it reports
 * the ad shown, then dismissed.
 */
public final class InterstitialUnit {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final String adUnitId;
    private ScreenContentCallback callback;

    private InterstitialUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequestSpec request, InterstitialLoadCallback callback) {
        MAIN.post(() -> callback.onLoaded(new InterstitialUnit(adUnitId)));
    }

    public void setContentCallback(ScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // With no callback nothing is shown, unlike the real InterstitialAd.
        if (callback == null) return;
        ScreenContentCallback shown = callback;
        shown.onContentShown();
        MAIN.post(shown::onContentDismissed);
    }
}
