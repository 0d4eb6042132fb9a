package app.calc.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lifts the top view while the first item is scrolled off screen, and shows the bottom view
 * once the first row (the list's search row) is no longer wholly in view.
 */
public final class GridElevationScrollListener extends RecyclerView.OnScrollListener {
    public final View topView, bottomView;
    public final GridLayoutManager layoutManager;
    public final int elevation;

    public GridElevationScrollListener(GridLayoutManager layoutManager, View topView, int elevation, View bottomView) {
        this.layoutManager = layoutManager;
        this.topView = topView;
        this.elevation = elevation;

        this.bottomView = bottomView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findFirstCompletelyVisibleItemPosition();
        boolean firstAtTop;

        // Lift the top view once the first item is scrolled away
        if (firstPos != RecyclerView.NO_POSITION) {
            firstAtTop = firstPos == 0;
            // The elevation checks make each setter run only on a state change, not on every
            // scroll event.
            if (!firstAtTop && topView.getElevation() == 0f) {
                topView.setElevation(elevation);
            } else if (firstAtTop && topView.getElevation() > 0f) {
                topView.setElevation(0f);
            }
        }
        if (lastPos != RecyclerView.NO_POSITION) {
            boolean lastAtBottom = lastPos > 0;
            if (lastAtBottom && bottomView.getVisibility() == View.GONE) {
                bottomView.setVisibility(View.VISIBLE);
            } else if (!lastAtBottom && bottomView.getVisibility() == View.VISIBLE) {
                bottomView.setVisibility(View.GONE);
            }
        }
    }
}
