/*
 * Sets view's elevation from the reported scroll position, changing it only when crossing between
 * the top and a scrolled position. Both mode branches apply the same rule.
 */
package app.ui.listeners;

import android.view.View;

/**
 * Lifts the view once the content is scrolled and drops it back when scrolled to the top.
 */
public final class ScrollElevationListener implements View.OnScrollChangeListener {
    public final int mode;
    public final View view;
    public final int elevation;

    public ScrollElevationListener(View view, int elevation, int mode) {
        this.mode = mode;
        this.view = view;
        this.elevation = elevation;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float newElevation = 0.0F;
        switch (mode) {
            case 0:
                // Example with elevation 8: from elevation 0, scrollY 40 lifts the view to 8; a
                // later scrollY 80 returns early because the view is already raised; scrollY 0
                // then drops it back to 0.
                if (view.getElevation() == 0 && scrollY > 0) {
                    newElevation = elevation;
                } else if (scrollY != 0 || view.getElevation() == 0) {
                    return;
                }
                view.setElevation(newElevation);
                break;
            default:
                if (view.getElevation() == 0 && scrollY > 0) {
                    newElevation = elevation;
                } else if (scrollY != 0 || view.getElevation() == 0) {
                    return;
                }
                view.setElevation(newElevation);
                break;
        }
    }
}
