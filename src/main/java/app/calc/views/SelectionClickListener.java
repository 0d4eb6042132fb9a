package app.calc.views;

import android.view.View;

import app.loader.FavouritesStore;

/**
 * Toggles a position in a {@link FavouritesStore} and shows the view
 * when the position was added, hides it when it was removed.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final FavouritesStore state;
    public final int position;
    public final View view;

    public SelectionClickListener(FavouritesStore state, int position, View view) {
        this.state = state;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The state is read before toggling, so the view ends up visible exactly when the position
        // is now stored.
        boolean favourited = state.isFavourite(position);
        if (favourited) state.removeFavourite(position);
        else state.addFavourite(position);
        view.setVisibility(favourited ? View.GONE : View.VISIBLE);
    }
}
