/*
 * Forwards a click to an adapter. It uses the same fields and logic as ItemsListClickListener.
 * With kind 0 the owner is cast to ItemsAdapter and toggleItem gets the stored position and
 * elevation. With any other kind it is cast to SearchAdapter and toggleFavorite gets the same two
 * values.
 */
package app.calc.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.ItemsAdapter;
import com.jallevex.electrobox.electronics.fragments.SearchAdapter;
import com.jallevex.electrobox.electronics.ui.ItemsList;

public final class ItemsListClickListenerAlt implements View.OnClickListener {
    /** kind 0: ItemsAdapter, any other: SearchAdapter — same semantics as {@link ItemsListClickListener}. */

    public final int position;
    public final int elevation;
    /**
     * Must match the kind, or the cast in onClick throws.
     */
    public final ItemsList.ItemsCallbacks owner;
    public final int kind;

    public ItemsListClickListenerAlt(ItemsList.ItemsCallbacks owner, int position, int elevation, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.elevation = elevation;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((ItemsAdapter) owner).toggleItem(position, elevation);
                return;
            default:
                ((SearchAdapter) owner).toggleFavorite(position, elevation);
                return;
        }
    }
}
