package listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/** Raises a page's title bar while its list is scrolled away from the first row. */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final View titleBar;
    public final int elevation;

    public ListScrollListener(LinearLayoutManager layoutManager, View titleBar, int elevation) {
        this.layoutManager = layoutManager;
        this.titleBar = titleBar;
        this.elevation = elevation;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a fully visible first row counts, so a partly scrolled first row already raises the
        // bar.
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        // -1 while no row is laid out: the bar keeps its elevation.
        if (first == RecyclerView.NO_POSITION) return;
        // setElevation takes pixels, so elevation must already be in px.
        titleBar.setElevation(first == 0 ? 0 : elevation);
    }
}
