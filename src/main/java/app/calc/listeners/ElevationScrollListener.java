/*
 * Raises the stored view to a set elevation once the scroll position passes a threshold, and
 * flattens it to zero below that. With threshold 10, scrollY 11 raises it and 9 flattens it. At
 * exactly 10 nothing changes. Elevation is set only on a change of state, and the stored view is
 * changed rather than the scrolled one.
 */
package app.calc.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.AppsFragment;

public final class ElevationScrollListener implements View.OnScrollChangeListener {
    public final int threshold;
    public final View view;
    public final int elevation;

    public ElevationScrollListener(View view, int threshold, int elevation) {
        this.threshold = threshold;
        this.view = view;
        this.elevation = elevation;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int threshold = this.threshold;
        View view = this.view;
        int elevation = this.elevation;
        if (scrollY > threshold) {
            if (view.getElevation() == 0) view.setElevation(elevation);
        } else if (scrollY < threshold) {
            if (view.getElevation() > 0.0F) view.setElevation(0.0F);
        }
    }
}
