package app.calc.listeners2;

import androidx.core.widget.NestedScrollView;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

/**
 * Posted scroll that brings a field hidden under the title bar back into view, leaving
 * pendingIndex of margin above it.
 */
public final class ScrollUpTask implements Runnable {
    public final StandardCalcLayout calc;
    public final NestedScrollView scrollView;
    public final int titleBottom;
    public final int fieldTop;

    public ScrollUpTask(StandardCalcLayout calc, NestedScrollView scrollView, int titleBottom, int fieldTop) {
        this.calc = calc;
        this.scrollView = scrollView;
        this.titleBottom = titleBottom;
        this.fieldTop = fieldTop;
    }

    @Override
    public final void run() {
        // Example: field top 80, title bottom 120, pendingIndex 16 scrolls by -56, so the field
        // lands at 136, 16 below the title.
        scrollView.smoothScrollBy(0, fieldTop - titleBottom - calc.pendingIndex);
    }
}
