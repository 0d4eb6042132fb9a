/*
 * Click listener that flips a favourite flag in one of two places, chosen by kind: a
 * FavouritesStore keyed by position, with a view's visibility following the new state, or the home
 * fragment's favorites collection keyed by item id, with the changed row rebound.
 */
package app.calc.views;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;

import app.loader.FavouritesStore;
import app.ports2.ItemAdapter;

/**
 * Kinds 0 (RCA pinout) and 1 (standard calculator) toggle a position in a {@link FavouritesStore}
 * and show or hide a view; kind 2 toggles a home item's favourite state and notifies the adapter.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final int position;

    public ToggleClickListener(HomeFragment.WishAdapter adapter, ItemAdapter item, int position) {
        this.kind = 2;
        this.target = adapter;
        this.extra = item;
        this.position = position;
    }

    /**
     * Only kinds 0 and 1 fit this constructor, since any other kind reaches the default branch and
     * casts the FavouritesStore target to WishAdapter.
     */
    public ToggleClickListener(FavouritesStore state, int position, View view, int kind) {
        this.kind = kind;
        this.target = state;
        this.position = position;
        this.extra = view;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FavouritesStore state = (FavouritesStore) target;
                View view = (View) extra;
                boolean favourited = state.isFavourite(position);
                if (favourited) state.removeFavourite(position);
                else state.addFavourite(position);
                // Visibility follows the state before the toggle: a favourite position is removed
                // and its view hidden, a new one is added and its view shown.
                view.setVisibility(favourited ? View.GONE : View.VISIBLE);
                return;
            }
            case 1: {
                FavouritesStore state = (FavouritesStore) target;
                View view = (View) extra;
                boolean favourited = state.isFavourite(position);

                if (favourited)
                    state.removeFavourite(position);
                else
                    state.addFavourite(position);

                view.setVisibility(favourited ? View.GONE : View.VISIBLE);
                return;
            }
            default: {
                HomeFragment.WishAdapter adapter = (HomeFragment.WishAdapter) target;
                ItemAdapter mItem = (ItemAdapter) extra;
                HomeFragment fragment = adapter.outer;
                if (fragment.favorites.contains(mItem.id)) {
                    fragment.favorites.remove(mItem.id);
                } else {
                    fragment.favorites.add(mItem.id);
                }
                // Only this row is rebound so the adapter redraws its favourite state, using the
                // position captured when the listener was built.
                adapter.notifyItemChanged(position);
                return;
            }
        }
    }
}
