/*
 * Builds a vertical list of server notifications from the notification center's stored cache,
 * keeping type 0 entries (wrapped as NotificationItem) and type 3 entries and dropping all other
 * types. setup then marks each listed unread entry as read in three places: the cached object, its
 * serialized copy in the store at the same index, and the center's separate in-memory cache. After
 * that it asks every registered listener to hide its badge. The inner adapter chooses a layout per
 * row from the item's class or type and caches that choice per position.
 */
package com.jallevex.electrobox.electronics.fragments.notifications;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

import adapters.ItemListAdapter;
import pages.BaseFragment;
import pages.FragmentHost;
import app.navigation.ElectronicsFragmentsParent;
import app.calc.listeners.NavigationClickListener;
import app.calc.listeners.SettingsClickListener;
import app.loader.NotificationStore;
import listeners.ListScrollListener;
import notificationui.NewsClickListener;
import notificationui.WelcomeViewHolder;
import notifications.NotificationCenter;
import notifications.NotificationItem;
import notifications.ServerNotification;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationsFragment extends BaseFragment {
    public final static int
        viewTypeWelcome = 0, viewTypeNews = 1;

    public NotificationsAdapter adapter;

    public NotificationsFragment(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public final Serializable restoreState(Serializable argument) {
        // No state is kept for this screen, so nothing is restored.
        return null;
    }

    @Override
    public final void setup(Serializable argument, FragmentHost parent) {
        super.setup(argument, (ElectronicsFragmentsParent)parent);

        // recyclerView
        RecyclerView recyclerView = findViewById(R.id.list);
        Context context = recyclerView.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The field and the local name the same adapter, so later code and the inner class see the
        // instance that setup filled.
        NotificationsAdapter adapter = this.adapter = new NotificationsAdapter();
        recyclerView.setAdapter(adapter);

        // content
        View titleBar = findViewById(R.id.title_bar);
        int titleBarElevation = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
        recyclerView.addOnScrollListener(new ListScrollListener(manager, titleBar, titleBarElevation));

        NotificationCenter notificationsManager = ((ElectronicsFragmentsParent)getFragmentParent()).notificationCenter;
        ArrayList<ServerNotification> notifications = new ArrayList<>();

        // the welcome type and the update notices (type 3, each with its news entry) get a
        // holder; other types are not listed (the adapter has no view for them)
        for(ServerNotification source : notificationsManager.repository.notificationCache.notifications) {
            int type = source.type;

            // Only type 0 entries are wrapped in NotificationItem, and getItemViewType tells them
            // apart by that class. Example: cached types [0, 2, 3] give a two-item list: a
            // NotificationItem, then a plain ServerNotification; the type 2 entry is dropped.
            if (type == 0)
                notifications.add(new NotificationItem(source.id, type, source.message, source.timestamp, source.read));
            else if (type == 3)
                notifications.add(new ServerNotification(source.id, type, source.message, source.timestamp, source.read));
        }

        adapter.setItems(notifications);

        // mark unread notifications as read
        for(ServerNotification item : notifications)
            if (!item.read) {
                // Listed items are fresh copies, so the read flag is written back by id to the
                // stored originals rather than to item itself.
                int id = item.id;
                NotificationStore.NotificationCache entries = notificationsManager.repository.notificationCache;

                // Linear search: index ends at the match's position, or at the list size with
                // stored still null when no entry has this id.
                int index = 0;
                ServerNotification stored = null;

                for(ServerNotification candidate : entries.notifications) {
                    if (candidate.id == id) {
                        stored = candidate;
                        break;
                    }
                    index++;
                }

                // persist the read flag at the same position
                if (stored != null) {
                    stored.read = true;
                    // The serialized list is assumed to be in the same order as
                    // entries.notifications, so the found index points at this entry's serialized
                    // form. Example: a match at index 2 gives remove(2) then add(2, ...), so every
                    // other entry keeps its position.
                    ArrayList storedList = (ArrayList) entries.store.get(entries.notificationsKey);
                    storedList.remove(index);
                    storedList.add(index, stored.serialize());
                    // Putting the list back under the same key is what writes the updated flag
                    // into the store.
                    entries.store.put(entries.notificationsKey, storedList);
                }

                // Every entry in the center's cache with this id is updated, not just the first
                // one.
                for(ServerNotification cached : notificationsManager.cache)
                    if (cached.id == id)
                        cached.read = true;
            }

        // This runs whether or not any entry was unread, so opening the screen always clears the
        // badge.
        for(NotificationCenter.NotificationListener listener : notificationsManager.listeners)
            listener.hideNotificationBadge();

        // controls
        findViewById(R.id.back_button).setOnClickListener(new SettingsClickListener(6, this));
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final Serializable saveState() {
        return null;
    }

    public final class NotificationsAdapter extends ItemListAdapter<ServerNotification> {
        public final NotificationsFragment notificationsFragment = NotificationsFragment.this;
        public final SparseIntArray viewTypes = new SparseIntArray();

        @Override
        public final int getItemViewType(int position) {
            // -1 is the miss value; real view types are 0 or 1, so they never collide with it.
            int viewType = viewTypes.get(position, -1);

            if (viewType != -1)
                return viewType;

            ServerNotification n = getItem(position);

            // The class check comes first, so a wrapped entry is shown as the welcome view
            // whatever its type field says.
            if (n instanceof NotificationItem)
                viewType = viewTypeWelcome;
            else if (n.type == 3)
                viewType = viewTypeNews;

            // Any item that is neither wrapped nor type 3 fails here instead of being given an
            // unknown view type.
            if (viewType == -1)
                throw new RuntimeException();

            viewTypes.put(position, viewType);

            return viewType;
        }

        @Override
        public final int getLayoutId(int viewType) {
            switch(viewType) {
                case viewTypeWelcome:
                    return R.layout.notification_holder_welcome;
                case viewTypeNews:
                    return R.layout.notification_holder_news;
                default:
                    throw new RuntimeException();
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ServerNotification n = getItem(position);
            int viewType = getItemViewType(position);

            switch(viewType) {
                case viewTypeWelcome:
                    // The flag holds the result of isTablet(), and it chooses between the two
                    // welcome behaviours below.
                    boolean isDark = ((ElectronicsFragmentsParent)getFragmentParent()).deviceInfo.isTablet();

                    // On a phone the welcome card opens the components on tap; on a tablet (side
                    // navigation) it only shows different text and gets no click listener.
                    if (!isDark)
                        holder.itemView.setOnClickListener(new NavigationClickListener(9, this));
                    else
                        ((TextView)holder.itemView.findViewById(R.id.not_text)).setText(R.string.welcome_description_tab);
                    break;
                case viewTypeNews:
                    // The notice's news entry (same time and message) opens on tap.
                    ((TextView)holder.itemView.findViewById(R.id.not_text)).setText(n.message);
                    holder.itemView.setOnClickListener(new NewsClickListener(notificationsFragment, n));
                    break;
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
            switch(viewType) {
                case viewTypeWelcome:
                case viewTypeNews:
                    // Both view types use the same holder class. Their rows differ only by the
                    // layout that getLayoutId picks.
                    return new WelcomeViewHolder(view);
                default:
                    throw new RuntimeException();
            }
        }
    }
}
