package app.calc.listeners;

import com.jallevex.electrobox.electronics.fragments.SearchFragment;

import java.util.ArrayList;

import app.navigation.ElectronicsFragmentsParent;
import app.navigation.GoPremiumPresenter;
import preferences.StringListPreference;

/**
 * Opens a search result after its pulse: a locked item shows the Go Premium sheet instead of its
 * page. Opening a result keeps the typed query first among the recent searches.
 */
public final class SearchItemOpenTask implements Runnable {
    public final SearchFragment fragment;
    public final int id;

    public SearchItemOpenTask(SearchFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void run() {
        ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) fragment.getFragmentParent();
        // When isSelectable holds, the premium sheet shows, nothing is recorded and no page opens.
        if (SearchFragment.isSelectable(fragment, id)) {
            parent.showFeature(new GoPremiumPresenter(parent));
            return;
        }
        // Trimmed, so " ohm " and "ohm" count as one search, and a blank query is never saved.
        String query = fragment.searchEdit.getText().toString().trim();
        if (!query.isEmpty()) {
            androidx.lifecycle.PreferenceStore store = (androidx.lifecycle.PreferenceStore) fragment.dataStore.target;
            StringListPreference key = (StringListPreference) fragment.dataStore.extra;
            ArrayList<String> words = (ArrayList<String>) store.get(key);
            // Remove, then insert at 0, moves a repeated query to the front without a duplicate:
            // [a, b, q] with q becomes [q, a, b].
            words.remove(query);
            words.add(0, query);
            // get returns a copy, so the edit is kept only by writing it back.
            store.put(key, words);
        }
        // The keyboard is hidden before the page changes.
        fragment.hideKeyboard();
        parent.navigateTo("Item", false, id);
    }
}
