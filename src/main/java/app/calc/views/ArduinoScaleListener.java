/*
 * Forwards each scale change to the Arduino layout it holds, which re-syncs its scale views; the
 * listener keeps no state of its own beyond that layout.
 */
package app.calc.views;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;
import com.jallevex.electrobox.electronics.ui.ScaleView;

/**
 * Re-syncs the scale views when a scale changes.
 */
public final class ArduinoScaleListener implements ScaleView.OnScaleListener {

    public final StandardArduinoLayout layout;

    public ArduinoScaleListener(StandardArduinoLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onScaleChanged() {
        layout.syncScales();
    }
}
