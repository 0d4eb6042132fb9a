package components;

import android.view.View;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;

import java.util.ArrayList;

import app.calc.listeners.LoadingCompletionListener;
import app.loader.SearchIndex;

/**
 * Runs one search request of the search page. A request whose number is no longer the page's
 * latest is dropped; while the index is still loading the request waits for it. An empty query
 * clears the results and shows the recent searches again; a search over all categories gets a
 * header before each category's results.
 */
public final class SearchQueryTask implements Runnable {
    public final int counter;
    public final SearchFragment fragment;
    public final String text;

    public SearchQueryTask(int counter, SearchFragment fragment, String text) {
        this.counter = counter;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {
        // A newer request has replaced this one; the counter check at the start also drops this
        // task on any later run.
        if (counter != fragment.requestCounter) {
            return;
        }
        SearchIndex index = fragment.searchType;
        if (index.loading) {
            fragment.itemsList.setLoading(true);
            // The task waits on the index while it loads. The loading spinner is set here and is
            // left to be replaced by whatever setData shows next.
            index.listeners.add(new LoadingCompletionListener(fragment, this));
            return;
        }
        ArrayList<Object> rows = new ArrayList<>();
        // Trimmed, so a whitespace-only query counts as empty.
        String query = text.trim();
        if (query.isEmpty()) {
            fragment.itemsList.setData(rows);
            fragment.emptyView.setVisibility(View.GONE);
            // Recent searches show only when there is at least one.
            fragment.recentSearchesContainer.setVisibility(fragment.recentSearchesGroup.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            return;
        }
        // The page's bundle must be a SearchCategory.
        SearchIndex.SearchCategory category = (SearchIndex.SearchCategory) fragment.getBundle();
        ArrayList<Object> results = index.search(new SearchIndex.SearchQuery(query, fragment.sortOrder, category));
        // 0 is never a resource id, so the first result always gets a header.
        int section = 0;
        for (Object item : results) {
            // A header is added each time the kind changes from the previous result. Rows mix
            // header strings and items.
            if (category == SearchIndex.SearchCategory.ALL && sectionTitle(item) != section) {
                section = sectionTitle(item);
                rows.add(fragment.getContext().getString(section));
            }
            rows.add(item);
        }
        fragment.itemsList.setData(rows);
        fragment.recentSearchesContainer.setVisibility(View.GONE);
        // The empty view follows the result count, not the row count.
        fragment.emptyView.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    static int sectionTitle(Object item) {
        if (item instanceof app.cables.InterfaceItem) return R.string.interfaces;
        if (item instanceof app.ports.PortInfo) return R.string.ports;
        if (item instanceof pinout.ChipInfo) return R.string.pinouts;
        if (item instanceof electronics.reference.ReferenceCategory) return R.string.resources;
        if (item instanceof app.calc.model.CalcItem) return R.string.calculators;
        // Any item of another type is shown under boards.
        return R.string.boards;
    }
}
