/*
 * Runnable that smoothly scrolls a nested scroll view by a vertical distance built from a
 * position, the calculator's pending index and an offset.
 */
package app.calc.listeners2;

import androidx.core.widget.NestedScrollView;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

public final class ScrollOffsetRunnable implements Runnable {

    public final StandardCalcLayout calc;
    public final NestedScrollView scrollView;
    public final int position;
    public final int offset;

    public ScrollOffsetRunnable(StandardCalcLayout calc, NestedScrollView scrollView, int position, int offset) {
        this.calc = calc;
        this.scrollView = scrollView;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final void run() {
        // The pending index is read when this runs, not when it is built. For example, 400 + 50 -
        // 100 scrolls down 350, and a negative result scrolls up.
        scrollView.smoothScrollBy(0, position + calc.pendingIndex - offset);
    }
}
