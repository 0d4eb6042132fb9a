/*
 * Binds one row of a chip list: the image, the title, a combined cable-and-port label, the
 * favourite marker and the locked or unlocked button. Views are found by id once in the
 * constructor. bind sets every view and listener again on each call because the holder is reused
 * for other rows.
 */
package app.calc.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;
import app.ports.PortRegistry;
import app.cables.CableCatalog;
import pinout.ChipInfo;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final TextView title;
    public final TextView family;
    public final View viewButtonContainer;
    public final View proButtonContainer;
    public final View loveButton;
    public final View love;

    public ItemViewHolder2(View view) {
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
            ChipInfo plug,
            View.OnClickListener item,
            boolean isFavorite,
            boolean showLock,
            View.OnClickListener loveClick) {
        // The favourite listener is only attached when unlocked; a locked row clears it.
        loveButton.setOnClickListener(showLock ? null : loveClick);
        // Set after the listener, since setOnClickListener turns clickable back on. A locked row
        // therefore ends up not clickable.
        loveButton.setClickable(!showLock);
        image.setImageResource(plug.smallImageRes);
        title.setText(plug.title);
        itemView.setOnClickListener(item);
        // The port comes from the chip's portId and the cable from its interfaceId. Both lookups
        // must return an entry, because their title resources are read below.
        final var port = PortRegistry.getPort(plug.portId);
        final var cable = CableCatalog.getCable(plug.interfaceId);
        final var context = family.getContext();
        // The port_and_interface format gets the cable title as its first argument and the port
        // title as its second, both resolved through the row's own context.
        family.setText(
                context.getString(
                        R.string.port_and_interface,
                        context.getString(cable.title),
                        context.getString(port.title)));
        love.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        proButtonContainer.setVisibility(showLock ? View.VISIBLE : View.GONE);
        // Exactly one button container shows: the pro container when locked, and the view
        // container otherwise.
        viewButtonContainer.setVisibility(showLock ? View.GONE : View.VISIBLE);
    }
}
