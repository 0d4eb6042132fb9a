package notificationui;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.notifications.NotificationsFragment;

import java.util.ArrayList;

import app.navigation.ElectronicsFragmentsParent;
import news.NewsItem;
import notifications.ServerNotification;

/**
 * An update notice on the notifications page: opens its news entry, the one stored with the same
 * time when the notice was made.
 */
public final class NewsClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;
    public final ServerNotification notice;

    public NewsClickListener(NotificationsFragment fragment, ServerNotification notice) {
        this.fragment = fragment;
        this.notice = notice;
    }

    @Override
    public void onClick(View v) {
        ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) fragment.getFragmentParent();
        // holder.extra must hold NewsItems. The first entry with the same time wins; if none
        // matches, the click does nothing.
        for (NewsItem item : (ArrayList<NewsItem>) parent.holder.extra) {
            if (item.timestamp == notice.timestamp) {
                // Opens the news entry page, passing the entry's id.
                parent.navigateTo("ANew", false, item.id);
                return;
            }
        }
    }
}
