package app.calc.listeners2;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

/**
 * Scrolls so a child of the scroll content is visible; childIndex is an array so the index can be
 * set after posting.
 */
public final class ScrollToChildRunnable implements Runnable {

    public final NestedScrollView scrollView;
    public final int[] childIndex;

    public ScrollToChildRunnable(NestedScrollView scrollView, int[] childIndex) {
        this.scrollView = scrollView;
        this.childIndex = childIndex;
    }

    @Override
    public final void run() {
        NestedScrollView scrollView_ = scrollView;
        int[] index = childIndex;
        // Assumes the scroll view's only child is a ViewGroup holding the target row.
        int top = ((ViewGroup) scrollView_.getChildAt(0)).getChildAt(index[0])
                .getTop();
        int bottom = ((ViewGroup) scrollView_.getChildAt(0)).getChildAt(index[0])
                .getBottom();
        int height = scrollView_.getHeight();
        // Only scrolls when the row begins below the viewport, aligning its bottom there: bottom
        // 900, height 600 scrolls to 300.
        if (top > height) {
            scrollView_.smoothScrollBy(0, bottom - height);
        }
    }
}
