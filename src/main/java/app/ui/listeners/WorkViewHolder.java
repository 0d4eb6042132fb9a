/*
 * Holds the views of one working-on list row, looked up by id once in the constructor: the image
 * and title, the done and in-progress layouts, the open control, the two notification views with
 * their container, and the main area. The fields are final, so each keeps the view found at
 * creation; an id absent from the row layout leaves its field null.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

public final class WorkViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final View doneLayout;
    public final View inProgressLayout;
    public final View open;
    public final View wishNotifyOn;
    public final View wishNotifyOff;
    public final View notifyContainer;
    public final View main;

    public WorkViewHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.image);
        this.title = itemView.findViewById(R.id.title);
        this.doneLayout = itemView.findViewById(R.id.done_layout);
        this.inProgressLayout = itemView.findViewById(R.id.in_progress_layout);
        this.open = itemView.findViewById(R.id.open);
        this.wishNotifyOn = itemView.findViewById(R.id.wish_notify_on);
        this.wishNotifyOff = itemView.findViewById(R.id.wish_notify_off);
        this.notifyContainer = itemView.findViewById(R.id.notify_container);
        this.main = itemView.findViewById(R.id.main);
    }
}
