/*
 * Finds a news card's image, title, description and background views once, at construction. It has
 * no bind method, so the adapter that owns it fills these fields itself.
 */
package homeviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

/** One card of the home news carousel. */
public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final View backgroundView;

    public NewsViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.desc);
        backgroundView = view.findViewById(R.id.background);
    }
}
