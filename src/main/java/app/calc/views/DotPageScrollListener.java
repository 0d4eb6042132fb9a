package app.calc.views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.ui.IndicatorDots;

/**
 * Moves the indicator dot to the current page while the list scrolls;
 * the last page is selected once the layout manager reports it at the end.
 */
public final class DotPageScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager manager;
    public final int[] pageCounts;
    public final IndicatorDots dots;

    public DotPageScrollListener(LinearLayoutManager manager, int[] pageCounts, IndicatorDots dots) {
        this.manager = manager;
        this.pageCounts = pageCounts;
        this.dots = dots;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        // The first visible position is used unless the last page shows, so the final page gets
        // selected even when it cannot scroll to the top.
        int position = manager.findFirstVisibleItemPosition();
        int itemCount = pageCounts.length;
        int lastShown = manager.findLastVisibleItemPosition();
        // An empty array gives -1, which equals NO_POSITION, and then no dot is set.
        int lastIndex = itemCount - 1;
        if (lastShown == lastIndex) {
            position = lastIndex;
        }

        if (position != RecyclerView.NO_POSITION)
            dots.setDot(position);
    }
}
