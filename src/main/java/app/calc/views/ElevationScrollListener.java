package app.calc.views;

import android.view.View;

/**
 * Raises the header view while the content is scrolled away from the top and lowers it back at the top.
 * Kind 0 serves the interface layout, any other kind the port layout.
 */
public final class ElevationScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    public final View view;
    public final int elevation;

    public ElevationScrollListener(View view, int elevation, int kind) {
        this.kind = kind;
        this.view = view;
        this.elevation = elevation;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            case 0:
                // Elevation is only set when it changes, on leaving the top or on returning to it,
                // so repeated scroll events do nothing more.
                if (view.getElevation() == 0 && scrollY > 0) {
                    view.setElevation(elevation);
                } else if (scrollY == 0 && view.getElevation() != 0) {
                    view.setElevation(0);
                }
                return;
            // Same as kind 0; the two kinds behave alike.
            default:
                if (view.getElevation() == 0 && scrollY > 0) {
                    view.setElevation(elevation);
                } else if (scrollY == 0 && view.getElevation() != 0) {
                    view.setElevation(0);
                }
                return;
        }
    }
}
