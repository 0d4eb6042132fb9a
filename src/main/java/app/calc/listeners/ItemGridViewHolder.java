/*
 * Holds the views of one grid row of port items and fills them in bind from a PortInfo, a
 * favourite flag and a lock flag. The constructor looks up every child by id once, so bind only
 * sets values and listeners. Because rows are recycled, each bind call resets all of them,
 * listeners included.
 */
package app.calc.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;
import app.ports.PortInfo;
import app.ports.PortFamily;

public final class ItemGridViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final TextView title;
    public final TextView family;
    public final View viewButtonContainer;
    public final View proButtonContainer;
    public final View loveButton;
    public final View love;

    public ItemGridViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image);
        title = view.findViewById(R.id.title);
        family = view.findViewById(R.id.family);
        love = view.findViewById(R.id.love);
        loveButton = view.findViewById(R.id.love_button);
        proButtonContainer = view.findViewById(R.id.pro_button_container);
        viewButtonContainer = view.findViewById(R.id.view_button_container);
    }

    public final void bind(
            PortInfo info,
            View.OnClickListener item,
            boolean isFavorite,
            boolean showLock,
            View.OnClickListener loveClick) {
        // The favourite listener is only attached when unlocked; a locked row clears it.
        loveButton.setOnClickListener(showLock ? null : loveClick);
        // Clickable is set after the listener because View.setOnClickListener makes a view
        // clickable even when given null. This order leaves a locked row's love button not
        // clickable.
        loveButton.setClickable(!showLock);
        image.setImageResource(info.smallImageRes);
        title.setText(info.title);
        // The family label is the name resource of the family looked up by the item's familyId.
        family.setText(PortFamily.getFamily(info.familyId).nameRes);
        // The whole row gets the item listener whether or not it is locked.
        itemView.setOnClickListener(item);
        love.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        // Exactly one of the two button containers is visible: the pro button when locked, and the
        // view button otherwise.
        proButtonContainer.setVisibility(showLock ? View.VISIBLE : View.GONE);
        viewButtonContainer.setVisibility(showLock ? View.GONE : View.VISIBLE);
    }
}
