package app.calc.views;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardPinoutLayout;

/**
 * Raises the header view while the content is scrolled away from the top
 * and updates the pinout table on every scroll.
 */
public final class PinoutScrollListener implements View.OnScrollChangeListener {

    public final StandardPinoutLayout layout;
    public final View view;
    public final int elevation;

    public PinoutScrollListener(StandardPinoutLayout layout, View view, int elevation) {
        this.layout = layout;
        this.view = view;
        this.elevation = elevation;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Elevation changes only on leaving or returning to the top, while the table updates on
        // every scroll.
        if (view.getElevation() == 0 && scrollY > 0) {
            view.setElevation(elevation);
        } else if (scrollY == 0 && view.getElevation() != 0) {
            view.setElevation(0);
        }
        layout.updateTableScroll();
    }
}
