/*
 * Gives a header view elevation while the content is scrolled past the threshold and removes it
 * when scrolled back, skipping calls that would not change anything.
 */
package app.calc.listeners;

import android.view.View;

public final class SettingsScrollListener implements View.OnScrollChangeListener {
    public final View header;
    public final int threshold, elevation;

    public SettingsScrollListener(View header, int threshold, int elevation) {
        this.threshold = threshold;
        this.header = header;
        this.elevation = elevation;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Strict comparisons leave the header untouched at the threshold itself: with threshold
        // 20, scrollY 20 changes nothing.
        if (scrollY > threshold && header.getElevation() == 0f) {
            header.setElevation(elevation);
        } else if (scrollY < threshold && header.getElevation() > 0f) {
            header.setElevation(0);
        }
    }
}
