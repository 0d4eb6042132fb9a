// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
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
