/*
 * Runnable that scrolls a nested scroll view so that one row of its first child group comes into
 * view, but only when that row starts below the visible height.
 */
package app.calc.listeners2;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

public final class ScrollToChildRunnable implements Runnable {

    public final NestedScrollView scrollView;
    /**
     * A one-element array that is read at run time, so the caller can change the row after
     * posting.
     */
    public final int[] childIndex;

    public ScrollToChildRunnable(NestedScrollView scrollView, int[] childIndex) {
        this.scrollView = scrollView;
        this.childIndex = childIndex;
    }

    @Override
    public final void run() {
        int top = ((ViewGroup) scrollView.getChildAt(0)).getChildAt(childIndex[0])
                .getTop();
        int bottom = ((ViewGroup) scrollView.getChildAt(0)).getChildAt(childIndex[0])
                .getBottom();
        int height = scrollView.getHeight();
        // For a row with top 1200 and bottom 1400 in a view 1000 high, this scrolls by 400. Rows
        // that start within the height are left alone.
        if (top > height) {
            scrollView.smoothScrollBy(0, bottom - height);
        }
    }
}
