/*
 * Handles a chosen rating: it is saved to the rate state first, a rating of exactly 5 also opens
 * the store page for the given package name, and in every case a DelayedRunnable with mode 2 is
 * posted on the fragment to act on view five seconds later.
 */
package app.ui.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;

import app.loader.RateState;
import app.navigation.ElectronicsFragmentsParent;
import app.ui.runnables.DelayedRunnable;

import widgets.RatingController.RatingListener;

public final class InstallStatusCallback implements RatingListener {
    public final HomeFragment fragment;
    public final RateState state;
    public final View view;

    public InstallStatusCallback(HomeFragment fragment, RateState state, View view) {
        this.fragment = fragment;
        this.state = state;
        this.view = view;
    }

    @Override
    public final void onRate(int rating) {
        state.saveRating(rating);
        if (rating == 5) {
            ((ElectronicsFragmentsParent) fragment.getFragmentParent()).openPlayStore("com.jallevex.electrobox.electronics");
        }
        fragment.postDelayed(new DelayedRunnable(view, 2), 5000L);
    }
}
