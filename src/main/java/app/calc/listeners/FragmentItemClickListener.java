/*
 * Opens or animates a tapped list entry, using one of three paths chosen by kind. Kinds 0 and 1
 * take an adapter and a ViewHolder. They call openItem on the ItemsFragment or SearchFragment that
 * owns the adapter, passing the position and the row's itemView. Any other kind treats the owner
 * as a HomeFragment and the view as a plain cell. It pulses the cell and hands ViewPulse an
 * AnimateOutRunnable built for that position.
 */
package app.calc.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.AnimateOutRunnable;
import com.jallevex.electrobox.electronics.fragments.ItemsAdapter;
import com.jallevex.electrobox.electronics.fragments.ItemsFragment;
import com.jallevex.electrobox.electronics.fragments.SearchAdapter;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;
import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;
import com.jallevex.electrobox.electronics.ui.ItemsList;
import widgets.ViewPulse;

public final class FragmentItemClickListener implements View.OnClickListener {
    /**
     * kind 0: ItemsAdapter → open the row, kind 1: SearchAdapter → open the row, kind 2: HomeFragment → pulse + run.
     */
    public final int kind;

    public final Object owner;
    public final Object view;
    public final int position;

    /**
     * Fixes kind at 2, which sends clicks down the HomeFragment path.
     */
    public FragmentItemClickListener(HomeFragment owner, View view, int position) {
        kind = 2;
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    /**
     * The kind passed here should be 0 or 1, because the default branch casts the stored view to
     * View rather than to a ViewHolder.
     */
    public FragmentItemClickListener(ItemsList.ItemsCallbacks owner, int position, RecyclerView.ViewHolder view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ItemsAdapter adapter = (ItemsAdapter) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view;
                ItemsFragment.openItem(adapter.fragment, position, holder.itemView);
                return;
            }
            case 1: {
                SearchAdapter adapter = (SearchAdapter) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view;
                SearchFragment.openItem(adapter.searchFragment, position, holder.itemView);
                return;
            }
            default: {
                HomeFragment home = (HomeFragment) owner;
                View cellView = (View) view;
                // ViewPulse receives the runnable along with the cell, so whether and when it runs
                // is decided there.
                ViewPulse.pulse(cellView, new AnimateOutRunnable(home, position, 0));
                return;
            }
        }
    }
}
