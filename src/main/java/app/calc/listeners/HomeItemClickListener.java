/*
 * Handles three kinds of tap on home and item lists. The kind decides how target and extra are
 * read: an ItemsAdapter with a ViewHolder, a NewsAdapter with a ViewHolder, or a FavouritesStore
 * with a star view. Kind 0 opens the row, kind 1 pulses the news row with a PositionTask, and any
 * other kind toggles the favourite state of the position.
 */
package app.calc.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.FavouritesStore;
import app.tasks.PositionTask;
import com.jallevex.electrobox.electronics.fragments.ItemsAdapter;
import com.jallevex.electrobox.electronics.fragments.ItemsFragment;
import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardResourceLayout;
import widgets.ViewPulse;

public final class HomeItemClickListener implements View.OnClickListener {
    /**
     * kind: 0 items adapter row open, 1 home news adapter pulse, any other favourite toggle.
     */
    public final int kind;

    /**
     * Cast per kind to an ItemsAdapter, a NewsAdapter or a FavouritesStore.
     */
    public final Object target;

    public final int position;

    /**
     * A ViewHolder for kinds 0 and 1, otherwise the view that marks a favourite.
     */
    public final Object extra;

    public HomeItemClickListener(int position, int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.extra = extra;
    }

    /**
     * Fixes kind 1, the news-row pulse path.
     */
    public HomeItemClickListener(HomeFragment.NewsAdapter target, RecyclerView.ViewHolder holder, int position) {
        this.kind = 1;
        this.target = target;
        this.extra = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ItemsAdapter adapter = (ItemsAdapter) target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;
                ItemsFragment.openItem(adapter.fragment, position, holder.itemView);
                return;
            }
            case 1: {
                HomeFragment.NewsAdapter adapter = (HomeFragment.NewsAdapter) target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;
                ViewPulse.pulse(holder.itemView, new PositionTask(position, 1, adapter));
                return;
            }
            default: {
                FavouritesStore store = (FavouritesStore) target;
                View starLike = (View) extra;
                // The state is read before toggling, and the visibility below uses this old value.
                // An entry that wasn't a favourite is added and its star shown; one that was is
                // removed and its star hidden.
                boolean isFavorite = store.isFavourite(position);
                if (isFavorite) {
                    store.removeFavourite(position);
                } else {
                    store.addFavourite(position);
                }
                starLike.setVisibility(!isFavorite ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
