/*
 * Holds the views of one board list row and fills them from a BoardInfo in bind, with the same pro
 * and love handling as the calculator rows. The description is a formatted string resource holding
 * the name of the spec that BoardSpecRegistry returns for the board's id.
 */
package app.calc.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

import boards.BoardInfo;
import boards.BoardSpecRegistry;

public final class ProItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView title, description;
    public final ImageView icon;
    public final View loveIcon, loveButton, proContainer;

    public ProItemViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.image);
        title = view.findViewById(R.id.title);
        description = view.findViewById(R.id.desc);
        loveIcon = view.findViewById(R.id.love);
        loveButton = view.findViewById(R.id.love_button);
        proContainer = view.findViewById(R.id.pro_button_container);
    }

    public void bind(BoardInfo board, View.OnClickListener callbacks,
                     boolean customizerLove, boolean pro, View.OnClickListener loveClickListener) {
        // Replaces any row listener the recycled holder kept.
        itemView.setOnClickListener(callbacks);
        loveIcon.setVisibility(customizerLove ? View.VISIBLE : View.GONE);
        // A locked row clears any love listener that a recycled holder kept from an earlier bind.
        loveButton.setOnClickListener(pro ? null : loveClickListener);
        // Reset on every bind, since the holder may have been unclickable for an earlier pro
        // board.
        loveButton.setClickable(!pro);
        icon.setImageResource(board.smallIconRes);
        title.setText(board.name);
        // Formatted through the description view's own context, with the spec name filling the
        // placeholder.
        description.setText(description.getContext().getString(R.string.microcontroller_placeholder, BoardSpecRegistry.getSpec(board.id).name));
        proContainer.setVisibility(pro ? View.VISIBLE : View.GONE);
    }
}
