/*
 * Calls syncScales on the held layout for every scroll change of the view it listens to; the
 * scroll offsets are ignored, so any movement triggers a full re-sync.
 */
package app.calc.views;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;

/**
 * Re-syncs the scale views whenever the content area scrolls.
 */
public final class ArduinoScrollListener implements View.OnScrollChangeListener {

    public final StandardArduinoLayout layout;

    public ArduinoScrollListener(StandardArduinoLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        layout.syncScales();
    }
}
