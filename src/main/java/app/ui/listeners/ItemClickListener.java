/*
 * Click listener for rows of two lists, the home wish list and the working-on list. Each
 * constructor fixes mode to match its adapter type, 0 for the wish adapter and 1 for the
 * working-on one, so the casts in DeferredClickRunnable always line up. A click hands the row view
 * and a DeferredClickRunnable carrying adapter, item and mode to ViewPulse.pulse.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;
import com.jallevex.electrobox.electronics.fragments.workingon.WorkingOnFragment;

import app.ports2.ItemAdapter;

import widgets.ViewPulse;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final ItemAdapter item;
    public final int mode;

    public ItemClickListener(HomeFragment.WishAdapter adapter, RecyclerView.ViewHolder viewHolder, ItemAdapter item) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
        this.mode = 0;
    }

    /** A row of the working-on page (mode 1). */
    public ItemClickListener(WorkingOnFragment.ItemAdapter adapter, RecyclerView.ViewHolder viewHolder, ItemAdapter item) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
        this.mode = 1;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 makes the deferred runnable treat the adapter as a WishAdapter, 1 as the
        // working-on adapter.
        ViewPulse.pulse(viewHolder.itemView, new DeferredClickRunnable(adapter, item, mode));
    }
}
