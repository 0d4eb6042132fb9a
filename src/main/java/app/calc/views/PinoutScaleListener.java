/*
 * Forwards each scale change to the pinout layout's updateTableScroll, so the table is recomputed
 * whenever the scale changes; the listener holds nothing but that layout.
 */
package app.calc.views;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardPinoutLayout;
import com.jallevex.electrobox.electronics.ui.ScaleView;

/**
 * Updates the pinout table when a scale changes.
 */
public final class PinoutScaleListener implements ScaleView.OnScaleListener {

    public final StandardPinoutLayout layout;

    public PinoutScaleListener(StandardPinoutLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onScaleChanged() {
        layout.updateTableScroll();
    }
}
