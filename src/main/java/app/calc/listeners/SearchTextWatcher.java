package app.calc.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.jallevex.electrobox.electronics.fragments.SearchFragment;

import components.SearchQueryTask;

/**
 * Runs the query 300 ms after the search text last changed; each change takes a new request
 * number, so only the last one posted is run.
 */
public final class SearchTextWatcher implements TextWatcher {
    /**
     * Every change to the search text must reach this watcher through fragment.requestCounter.
     */
    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Pre-increment: this task holds the number its change made, so any later change makes it
        // stale.
        int counter = ++fragment.requestCounter;
        // toString copies the text now; the Editable keeps changing while the task waits.
        fragment.postDelayed(new SearchQueryTask(counter, fragment, s.toString()), 300L);
    }
}
