package app.calc.views;

/**
 * Lets a view consume a back press before its host handles it.
 */
public interface OnBackPressedHandler {
    /**
     * Called when the view is destroyed.
     */
    void onDestroy();

    /**
     * @return {@code true} if the back press was consumed here.
     */
    boolean onBackPressed();
}
