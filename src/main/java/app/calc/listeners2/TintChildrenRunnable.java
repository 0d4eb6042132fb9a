/*
 * Runnable that tints the background of each child in a container. The child at the highlighted
 * index gets the light accent colour, and every other child gets the card background colour.
 */
package app.calc.listeners2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

public final class TintChildrenRunnable implements Runnable {

    public final ViewGroup container;
    public final View view;
    /**
     * A one-element array that is read at run time, so the highlight can move between posting and
     * running.
     */
    public final int[] highlightIndex;

    public TintChildrenRunnable(ViewGroup container, View view, int[] highlightIndex) {
        this.container = container;
        this.view = view;
        this.highlightIndex = highlightIndex;
    }

    @Override
    public final void run() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // mutate gives this child its own drawable state, so tinting it does not recolour
            // other views that share the same drawable.
            Drawable bg = child.getBackground().mutate();
            Context context = view.getContext();
            int color;
            if (highlightIndex[0] == i) {
                color = context.getColor(R.color.light_accent_color);
            } else {
                color = context.getColor(R.color.card_bg_color);
            }
            bg.setTint(color);
        }
    }
}
