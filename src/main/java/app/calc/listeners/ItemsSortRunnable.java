/*
 * Applies a chosen sort order to the items screen when run.
 */
package app.calc.listeners;

import app.loader.SearchIndex;

import com.jallevex.electrobox.electronics.fragments.ItemsFragment;

public final class ItemsSortRunnable implements Runnable {
    public final SortBottomSheetProvider owner;
    public final SearchIndex.SearchOrder sortMode;

    public ItemsSortRunnable(SortBottomSheetProvider owner, SearchIndex.SearchOrder sortMode) {
        this.owner = owner;
        this.sortMode = sortMode;
    }

    @Override
    public final void run() {
        // The fragment is read from the provider when the task runs, not when it is built, and is
        // passed with the stored order to ItemsFragment.applySort.
        ItemsFragment.applySort(owner.fragment, sortMode);
    }
}
