package quickaccessui;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.fragments.quickaccess.QuickAccessFragment;

import app.navigation.ElectronicsFragmentsParent;

/** Run once a dragged quick access row is dropped: saves the row's new place in the favourites. */
public final class DragEndRunnable implements Runnable {
    public final QuickAccessFragment.ItemTouchCallback callback;
    public final RecyclerView.ViewHolder holder;

    public DragEndRunnable(QuickAccessFragment.ItemTouchCallback callback, RecyclerView.ViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void run() {
        // This is the row's index after the drop, and it becomes the row's saved place.
        int position = holder.getBindingAdapterPosition();
        // A row removed meanwhile has no position and nothing to save.
        if (position == RecyclerView.NO_POSITION) return;
        QuickAccessFragment fragment = callback.adapter.outer;
        // The id is read at the new index, so the adapter list must already be reordered.
        int id = callback.adapter.items.get(position).id;
        ((ElectronicsFragmentsParent) fragment.getFragmentParent()).favourites.move(id, position);
    }
}
