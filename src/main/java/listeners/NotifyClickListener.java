package listeners;

import android.view.View;

import app.loader.FavoriteIds;
import app.ports2.ItemAdapter;

/** "Notify me" on a work page: toggles the wish in the notify list and swaps the two marks. */
public final class NotifyClickListener implements View.OnClickListener {
    public final FavoriteIds wishes;
    public final ItemAdapter item;
    public final View notifyOn;
    public final View notifyOff;

    public NotifyClickListener(FavoriteIds wishes, ItemAdapter item, View notifyOn, View notifyOff) {
        this.wishes = wishes;
        this.item = item;
        this.notifyOn = notifyOn;
        this.notifyOff = notifyOff;
    }

    @Override
    public void onClick(View v) {
        // The state is read before the toggle; the marks then show the new state, with "on"
        // visible once the item is wished.
        boolean wished = wishes.contains(item.id);
        if (wished) wishes.remove(item.id);
        else wishes.add(item.id);
        notifyOn.setVisibility(wished ? View.GONE : View.VISIBLE);
        notifyOff.setVisibility(wished ? View.VISIBLE : View.GONE);
    }
}
