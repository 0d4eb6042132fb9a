/*
 * Layout-change listener that sets the container's bottom padding to the observed view's current
 * height. It then asks the current calculator to scroll to its field.
 */
package app.calc.listeners2;

import android.view.View;
import android.view.ViewGroup;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

public final class PaddingLayoutListener implements View.OnLayoutChangeListener {

    public final StandardCalcLayout layout;
    public final ViewGroup container;

    public PaddingLayoutListener(StandardCalcLayout layout, ViewGroup container) {
        this.layout = layout;
        this.container = container;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        container.setPadding(
                container.getPaddingLeft(),
                container.getPaddingTop(),
                container.getPaddingRight(),
                bottom - top
        );

        // The flag is true whenever the view has any height. For example, bottom 900 and top 600
        // give 300 and true, while a collapsed view gives 0 and false.
        layout.currentCalc.scrollToField(bottom - top > 0);
    }
}
