/*
 * Looks up a row's views once, in Content, and bind fills them from an interface item plus a
 * favourite flag and a lock flag. Because rows are recycled, bind sets every listener and
 * visibility on each call, so nothing from the previous item stays.
 */
package components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

import app.cables.InterfaceItem;

/**
 * Row of an interface in the items and search lists. The open listener goes on the row's click
 * target; the love listener is attached only when the row is not locked.
 */
public final class InterfaceViewHolder extends RecyclerView.ViewHolder {
    /**
     * View lookups done once per holder, not on each bind.
     */
    public final Content content;

    public InterfaceViewHolder(View view) {
        super(view);
        content = new Content(view);
    }

    public final void bind(View.OnClickListener click, View.OnClickListener loveClick, InterfaceItem item,
                           boolean isFavorite, boolean showLock) {
        // A locked row gets a null listener and is made unclickable, so a tap on the love button
        // does nothing. Both are reset on each bind because a recycled row may still hold the
        // previous item's listener.
        content.loveButton.setOnClickListener(showLock ? null : loveClick);
        content.loveButton.setClickable(!showLock);
        content.clickTarget.setOnClickListener(click);
        content.image.setImageResource(item.smallImageRes);
        content.title.setText(item.title);
        content.functionName.setText(item.functionName);
        // The favourite mark follows isFavorite whether or not the row is locked.
        content.love.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        // Exactly one of the pro and view containers is visible: pro when locked, view otherwise.
        content.proButtonContainer.setVisibility(showLock ? View.VISIBLE : View.GONE);
        content.viewButtonContainer.setVisibility(showLock ? View.GONE : View.VISIBLE);
    }

    /** The views of interface_holder. */
    public static final class Content {
        public final View clickTarget, love, loveButton, proButtonContainer, viewButtonContainer;
        public final ImageView image;
        public final TextView title, functionName;

        public Content(View view) {
            clickTarget = view.findViewById(R.id.click_target);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            // The function name is shown in the desc view.
            functionName = view.findViewById(R.id.desc);
            love = view.findViewById(R.id.love);
            loveButton = view.findViewById(R.id.love_button);
            proButtonContainer = view.findViewById(R.id.pro_button_container);
            viewButtonContainer = view.findViewById(R.id.view_button_container);
        }
    }
}
