/*
 * Raises the search header while the grid is scrolled away from its first item and flattens it at
 * the top. An empty list counts as at the top. A first position of -1 while items exist gives no
 * reliable position, so that callback changes nothing. Elevation is written only on a change of
 * state. For example, a first visible item of 3 raises the header and 0 lowers it.
 */
package app.calc.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.fragments.SearchFragment;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment fragment;
    public final GridLayoutManager layoutManager;
    public final int elevation;

    public SearchScrollListener(SearchFragment fragment, GridLayoutManager layoutManager, int elevation) {
        super();
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.elevation = elevation;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // The count comes from the fragment's item list, not from the layout manager.
        int totalItemCount = fragment.itemsList.getItemsCount();
        if (firstVisibleItem == -1 && totalItemCount > 0) {
            return;
        }
        // The header is raised only while the list is scrolled away from its top
        boolean atTop = firstVisibleItem == 0 || totalItemCount == 0;
        if (!atTop) {
            if (fragment.headerContainer.getElevation() == 0.0f) {
                fragment.headerContainer.setElevation(this.elevation);
            }
        } else if (fragment.headerContainer.getElevation() > 0.0f) {
            fragment.headerContainer.setElevation(0.0f);
        }
    }
}
