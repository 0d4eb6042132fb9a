package uithread;

import app.ads.AdsInitializer;

/**
 * Runs a step on the UI thread, by kind. Kind 1 ends a consent request: it takes the consent
 * answer into the ads controller and sets up ads.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                AdsInitializer initializer = (AdsInitializer) target;
                // Set first, so initializeAds sees the fresh consent answer.
                initializer.canRequestAds = initializer.consentInfo.canRequestAds();
                initializer.initializeAds();
                return;
            }
            default:
                // Only kind 1 exists; any other kind fails at once.
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
