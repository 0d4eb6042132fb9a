package notificationui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The welcome notification's card; its views are bound through itemView. */
public final class WelcomeViewHolder extends RecyclerView.ViewHolder {
    /**
     * view must not be null; RecyclerView.ViewHolder rejects a null itemView.
     */
    public WelcomeViewHolder(View view) {
        super(view);
    }
}
