/*
 * Caches the background, image, title and description views of one list row, found by id once when
 * the holder is created so binding needs no further lookups; an id missing from the row layout
 * leaves its field null.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View background;
    public final ImageView image;
    public final TextView title;
    public final TextView desc;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.background = itemView.findViewById(R.id.bg);
        this.image = itemView.findViewById(R.id.image);
        this.title = itemView.findViewById(R.id.title);
        this.desc = itemView.findViewById(R.id.desc);
    }
}
