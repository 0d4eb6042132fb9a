/*
 * Looks up a reference row's views once, and bind fills them from a ReferenceCategory, whose
 * title, description and icon are resource ids. Each bind resets the love button's listener and
 * clickability and both visibilities, so a recycled row keeps nothing from its previous topic.
 */
package components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

import electronics.reference.ReferenceCategory;

/**
 * Row of a reference topic in the items and search lists; the love listener is attached only when
 * the row is not locked.
 */
public final class ResourceViewHolder extends RecyclerView.ViewHolder {
    public final TextView title, description;
    public final ImageView icon;
    public final View loveIcon, loveButton, proContainer;

    public ResourceViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.image);
        title = view.findViewById(R.id.title);
        description = view.findViewById(R.id.desc);
        loveIcon = view.findViewById(R.id.love);
        loveButton = view.findViewById(R.id.love_button);
        proContainer = view.findViewById(R.id.pro_button_container);
    }

    public final void bind(ReferenceCategory category, View.OnClickListener clickListener, boolean isFavorite,
                           boolean pro, View.OnClickListener loveClickListener) {
        // When pro is true the love button gets no listener and is made unclickable, so it cannot
        // toggle a favourite.
        loveButton.setOnClickListener(pro ? null : loveClickListener);
        loveButton.setClickable(!pro);
        icon.setImageResource(category.iconRes);
        title.setText(category.title);
        description.setText(category.description);
        // The whole row is the click target here, not a separate inner view.
        itemView.setOnClickListener(clickListener);
        loveIcon.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        // Only the pro container is toggled; this row has no view-button container to swap.
        proContainer.setVisibility(pro ? View.VISIBLE : View.GONE);
    }
}
