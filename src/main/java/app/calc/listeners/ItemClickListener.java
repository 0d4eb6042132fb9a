/*
 * Opens a list item when its row is tapped, passing the stored position and the row's view to the
 * owning screen. Kind 0 treats owner as an ItemsAdapter and opens through ItemsFragment; any other
 * kind treats it as a SearchAdapter and opens through SearchFragment.
 */
package app.calc.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.fragments.ItemsAdapter;
import com.jallevex.electrobox.electronics.fragments.ItemsFragment;
import com.jallevex.electrobox.electronics.fragments.SearchAdapter;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;
import com.jallevex.electrobox.electronics.ui.ItemsList;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final ItemsList.ItemsCallbacks owner;
    /**
     * Position is the one given at construction, not the holder's current adapter position.
     */
    public final int position, kind;
    public ItemClickListener(ItemsList.ItemsCallbacks owner, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // The tapped row's itemView travels with the position, so the opened item can
                // refer to that view.
                ItemsFragment.openItem(((ItemsAdapter) owner).fragment, position, holder.itemView);
                break;
            default:
                SearchFragment.openItem(((SearchAdapter) owner).searchFragment, position, holder.itemView);
        }
    }
}
