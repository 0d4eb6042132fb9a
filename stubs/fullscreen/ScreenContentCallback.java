package fullscreen;

/**
 * Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback.
 */
public abstract class ScreenContentCallback {
    public void onContentShown() {
    }

    public void onContentDismissed() {
    }
}
