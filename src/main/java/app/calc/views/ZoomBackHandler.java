/*
 * Handles back presses for the Arduino layout by hiding its zoom container when it is visible and
 * reporting whether it did so.
 */
package app.calc.views;

import android.view.View;
import android.view.ViewGroup;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;

/**
 * Closes the zoom overlay on a back press while it is shown.
 */
public final class ZoomBackHandler implements OnBackPressedHandler {

    public final StandardArduinoLayout layout;

    public ZoomBackHandler(StandardArduinoLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onBackPressed() {
        boolean closed = false;
        ViewGroup zoomContainer = layout.findViewById(R.id.zoom_view);
        if (zoomContainer.getVisibility() == View.VISIBLE) {
            zoomContainer.setVisibility(View.GONE);
            closed = true;
            // Index 1 is removed and index 0 kept, so the container must hold at least two
            // children whenever it is visible.
            zoomContainer.removeViewAt(1);
        }
        return closed;
    }

    @Override
    public final void onDestroy() {
    }
}
