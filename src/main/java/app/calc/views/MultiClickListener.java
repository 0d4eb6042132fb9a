package app.calc.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.fragments.SearchAdapter;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;

import app.loader.FavouritesStore;

/**
 * Kinds 0 (phone pinout) and 1 (Arduino) toggle a position in a {@link FavouritesStore}
 * and show or hide a view; any other kind forwards a search result click.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object extra;

    /**
     * Target and extra are cast according to kind: a FavouritesStore and View for kinds 0 and 1, a
     * SearchAdapter and view holder otherwise.
     */
    public MultiClickListener(int position, int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FavouritesStore state = (FavouritesStore) target;
                View view = (View) extra;
                // The state is read before toggling, so a position that was present gets removed
                // and its view hidden; a new one gets added and shown.
                boolean favourited = state.isFavourite(position);
                if (favourited) state.removeFavourite(position);
                else state.addFavourite(position);
                view.setVisibility(favourited ? View.GONE : View.VISIBLE);
                return;
            }
            case 1: {
                FavouritesStore state = (FavouritesStore) target;
                View view = (View) extra;
                boolean favourited = state.isFavourite(position);
                if (favourited) state.removeFavourite(position);
                else state.addFavourite(position);
                view.setVisibility(favourited ? View.GONE : View.VISIBLE);
                return;
            }
            default: {
                SearchAdapter adapter = (SearchAdapter) target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;
                // The holder's view is handed on so the fragment can pulse it before opening the
                // item.
                SearchFragment.openItem(adapter.searchFragment, position, holder.itemView);
                return;
            }
        }
    }
}
