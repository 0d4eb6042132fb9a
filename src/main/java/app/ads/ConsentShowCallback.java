/*
 * Turns a consent dismissal into UI-thread work: onDismissed passes a UiRunnable carrying tag 1
 * and the AdsInitializer to the activity's runOnUiThread.
 */
package app.ads;

import consent.ConsentDialog;

import uithread.UiRunnable;

public final class ConsentShowCallback implements ConsentDialog.DismissListener {
            public final AdsInitializer adsInitializer;

            public ConsentShowCallback(AdsInitializer adsInitializer) {
                this.adsInitializer = adsInitializer;
            }

            @Override
            public final void onDismissed() {
                AdsInitializer adsInitializer = this.adsInitializer;
                adsInitializer.activity.runOnUiThread(new UiRunnable(1, adsInitializer));
            }
}
