package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages' list adapter: holds the items, inflates getLayoutId(viewType) for each new row and
 * lets the subclass wrap the row in its holder.
 */
public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable: edits made straight to this list need their own notify call, which
     * setItems makes for you.
     */
    public final ArrayList<T> items = new ArrayList<>();

    public void setItems(List<? extends T> newItems) {
        // Cleared before adding, so newItems must not be items itself, or the list ends up empty.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract int getLayoutId(int viewType);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(View layout, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        View layout = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return onCreateViewHolder(layout, viewType);
    }
}
