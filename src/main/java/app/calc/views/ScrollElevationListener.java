/*
 * Scroll listener that raises a header view to a fixed elevation once its content scrolls away
 * from the top. It flattens the header again when the scroll returns to the top, and asks the
 * layout to sync its scales on every scroll event.
 */
package app.calc.views;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardResourceLayout;

public final class ScrollElevationListener implements View.OnScrollChangeListener {
    public final StandardResourceLayout layout;
    public final View header;
    public final int elevation;

    public ScrollElevationListener(StandardResourceLayout layout, View header, int elevation) {
        this.layout = layout;
        this.header = header;
        this.elevation = elevation;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        StandardResourceLayout layout = this.layout;
        View header = this.header;
        int elevation = this.elevation;
        // Raise the header while the content is scrolled, flatten it again at the top.
        if (header.getElevation() == 0.0f && scrollY > 0) {
            header.setElevation(elevation);
        } else if (scrollY == 0) {
            float currentElevation = header.getElevation();
            if (currentElevation != 0.0f) {
                header.setElevation(0.0f);
            }
        }
        // Runs on every scroll change, whichever elevation branch was taken.
        layout.syncScales();
    }
}
