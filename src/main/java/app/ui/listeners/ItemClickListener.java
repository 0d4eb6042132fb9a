package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;

import app.ports2.ItemAdapter;

import widgets.ViewPulse;

/**
 * Plays the click pulse on the row before the work screen opens, so the animation is seen first.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final HomeFragment.WishAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final ItemAdapter item;

    public ItemClickListener(HomeFragment.WishAdapter adapter, RecyclerView.ViewHolder viewHolder, ItemAdapter item) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 makes the deferred runnable treat the adapter as a WishAdapter.
        ViewPulse.animateClick(viewHolder.itemView, new DeferredClickRunnable(adapter, item, 0));
    }
}
