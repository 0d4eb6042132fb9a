/*
 * Runs a deferred sort. run() passes the factory's fragment and the stored order to
 * SearchFragment.applySort. The sort-option clicks post it 32 ms after updating the sheet's
 * selection.
 */
package app.calc.listeners;

import app.loader.SearchIndex;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;

public final class SearchRunnable implements Runnable {
    public final SortSheetFactory owner;
    public final SearchIndex.SearchOrder state;

    public SearchRunnable(SortSheetFactory owner, SearchIndex.SearchOrder state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        SortSheetFactory factory = this.owner;
        SearchIndex.SearchOrder state = this.state;
        SearchFragment.applySort(factory.fragment, state);
    }
}
