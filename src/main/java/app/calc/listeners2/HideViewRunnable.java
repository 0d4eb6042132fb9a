/*
 * Runnable that hides parts of the calculator layout when it runs. Mode 0 hides the keypad. Any
 * other mode empties the content container and hides the result panel.
 */
package app.calc.listeners2;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

public final class HideViewRunnable implements Runnable {

    public final int mode;
    public final StandardCalcLayout layout;

    public HideViewRunnable(StandardCalcLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                layout.keypadView.setVisibility(View.GONE);
                break;
            default:
                StandardCalcLayout standardCalcLayout = this.layout;
                // Clearing the container drops every child view, so whatever is shown next has to
                // be added again.
                standardCalcLayout.contentContainer.removeAllViews();
                standardCalcLayout.resultPanel.setVisibility(View.GONE);
                break;
        }
    }
}
