package handlers;

import com.jallevex.electrobox.electronics.fragments.ItemsFragment;

import java.util.ArrayList;

import app.loader.SearchIndex;

/**
 * Fills an items page from the search index in the page's category and sort order. The fake
 * search row leads the list; the calculators list also gets the "calculators are new" row.
 */
public final class LoadItemsTask implements Runnable {
    public final ItemsFragment fragment;
    public final SearchIndex searchIndex;

    public LoadItemsTask(ItemsFragment fragment, SearchIndex searchIndex) {
        this.fragment = fragment;
        this.searchIndex = searchIndex;
    }

    @Override
    public final void run() {
        // The returned list must be mutable, since rows are inserted into it.
        ArrayList<Object> items = searchIndex.search(new SearchIndex.SearchQuery(null, fragment.sortOrder, fragment.category));
        // The header goes in first, so the footer row at index 1 sits right after it and ahead of
        // every item.
        items.add(0, new ItemsFragment.HeaderItem());
        if (fragment.category == SearchIndex.SearchCategory.CALCULATOR) {
            items.add(1, new ItemsFragment.FooterItem());
        }
        fragment.itemsList.setData(items);
    }
}
