/*
 * Mirrors a search index's loading flag onto the search fragment's list and, once loading ends,
 * unregisters itself and runs the pending SearchQueryTask.
 */
package app.calc.listeners;

import com.jallevex.electrobox.electronics.fragments.SearchFragment;

import app.loader.SearchIndex;
import components.SearchQueryTask;

public final class LoadingCompletionListener implements SearchIndex.BoolListener {
    public final SearchFragment fragment;
    public final Runnable onDone;

    public LoadingCompletionListener(SearchFragment fragment, SearchQueryTask onDone) {
        this.fragment = fragment;
        this.onDone = onDone;
    }

    @Override
    public void onChanged(boolean loading) {
        fragment.itemsList.setLoading(loading);
        if (!loading) {
            // Removed before running onDone, so a later false notification cannot run the query
            // again.
            fragment.searchType.listeners.remove(this);
            onDone.run();
        }
    }
}
