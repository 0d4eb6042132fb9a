/*
 * Holds the views of one calculator list row, looked up once by id in the constructor, and bind
 * fills them from a CalcItem and sets the row's listeners. A pro row shows its pro badge and has a
 * non-clickable love button with no listener.
 */
package app.calc.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

import app.calc.model.CalcItem;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView title, description;
    public final ImageView icon;
    public final View loveIcon, background, loveButton, proContainer;

    public ItemViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.image);
        title = view.findViewById(R.id.title);
        description = view.findViewById(R.id.desc);
        loveIcon = view.findViewById(R.id.love);
        loveButton = view.findViewById(R.id.love_button);
        background = view.findViewById(R.id.bg);
        proContainer = view.findViewById(R.id.pro_button_container);
    }

    /**
     * clickListener handles taps on the whole row; customizerLove only toggles the love icon; pro
     * decides both the badge and whether the love button works.
     */
    public void bind(CalcItem item, View.OnClickListener clickListener,
                      boolean customizerLove, boolean pro, View.OnClickListener loveClickListener) {
        // A locked row clears the love listener that a recycled holder may keep from an earlier bind.
        loveButton.setOnClickListener(pro ? null : loveClickListener);
        // Set on every bind because a recycled holder may still be unclickable from an earlier pro
        // row.
        loveButton.setClickable(!pro);
        icon.setImageResource(item.iconRes);
        title.setText(item.title);
        description.setText(item.description);
        // Replaces whatever row listener the holder had from its previous item.
        itemView.setOnClickListener(clickListener);
        loveIcon.setVisibility(customizerLove ? View.VISIBLE : View.GONE);
        proContainer.setVisibility(pro ? View.VISIBLE : View.GONE);
    }
}
