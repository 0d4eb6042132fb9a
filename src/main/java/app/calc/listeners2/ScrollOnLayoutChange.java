/*
 * Layout listener on an option sheet's scroll view. After each layout pass with a positive height,
 * it posts a ScrollToChildRunnable with the shared selection, 128 ms later. Passes that give zero
 * or negative height are skipped, so nothing is scheduled before the view has real size.
 */
package app.calc.listeners2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollOnLayoutChange implements View.OnLayoutChangeListener {
    public final NestedScrollView scrollView;
    public final int[] selection;

    public ScrollOnLayoutChange(NestedScrollView a, int[] b) {
        this.scrollView = a;
        this.selection = b;
    }

    @Override
    public final void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        NestedScrollView scroll = scrollView;
        int[] selected = selection;
        if (bottom - top > 0)
            scroll.postDelayed(new ScrollToChildRunnable(scroll, selected), 128L);
    }
}
