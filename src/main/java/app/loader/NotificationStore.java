/*
 * Builds a cache of server notifications and news items and holds two collaborators given by the
 * caller. The nested cache keeps each list twice: as strings in preference lists and as parsed
 * objects in memory. It fills the memory lists once, in its constructor. Adding a notification
 * writes the serialized string and the object together, so both lists stay in step.
 */
package app.loader;

import java.util.ArrayList;

import app.ports2.PortCatalog;
import news.NewsItem;
import notifications.ServerNotification;
import preferences.IntPreference;
import preferences.LongPreference;
import preferences.StringListPreference;

public final class NotificationStore {
	public final NotificationCache notificationCache;

	public final FavoriteIds dispatcher;

	public final PortCatalog callback;

	public NotificationStore(androidx.lifecycle.PreferenceStore store, FavoriteIds dispatcher, PortCatalog callback) {
		this.notificationCache = new NotificationCache(store);
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	public static final class NotificationCache {
		public NotificationCache(androidx.lifecycle.PreferenceStore preferenceStore) {
			this.notificationsKey = new StringListPreference("server.notifications", new ArrayList<>());
			this.newsKey = new StringListPreference("server.news", new ArrayList<>());
			// Both numeric keys default to zero.
			this.lovKey = new IntPreference("server.lov", 0);
			this.lotKey = new LongPreference("server.lot", 0L);
			this.notifications = new ArrayList<>();
			this.news = new ArrayList<>();
			this.store = preferenceStore;

			// Each entry is stored as space separated fields
			for (String str : (ArrayList<String>) preferenceStore.get(this.notificationsKey)) {
				ArrayList<ServerNotification> arrayList = this.notifications;
				// Each stored string needs at least five space-separated fields: int, flag, int,
				// one word, long. For example, "3 1 7 abc 42" yields ints 3 and 7, text abc, long
				// 42 and flag true, and the flag is passed last. Any flag value other than 1 gives
				// false. A missing field or a non-number throws while the cache is built.
				String[] strArr = str.split(" ");
				int parseInt = Integer.parseInt(strArr[0]);
				boolean z = Integer.parseInt(strArr[1]) == 1;
				arrayList.add(new ServerNotification(parseInt, Integer.parseInt(strArr[2]), strArr[3], Long.parseLong(strArr[4]), z));
			}

			for (String str2 : (ArrayList<String>) this.store.get(this.newsKey)) {
				ArrayList<NewsItem> arrayList2 = this.news;
				// News strings use the same five-field layout and the same flag rule.
				String[] strArr2 = str2.split(" ");
				int parseInt2 = Integer.parseInt(strArr2[0]);
				boolean z2 = Integer.parseInt(strArr2[1]) == 1;
				arrayList2.add(new NewsItem(parseInt2, Integer.parseInt(strArr2[2]), strArr2[3], Long.parseLong(strArr2[4]), z2));
			}
		}

		public final androidx.lifecycle.PreferenceStore store;
		public final StringListPreference notificationsKey;
		public final StringListPreference newsKey;
		public final IntPreference lovKey;
		public final LongPreference lotKey;
		public final ArrayList<ServerNotification> notifications;
		public final ArrayList<NewsItem> news;

		public final void addNotification(ServerNotification notification) {
			// The grown string list is written back before the object is added to memory, so the
			// stored and in-memory lists gain the entry together.
			ArrayList<String> localArrayList = (ArrayList<String>) store.get(notificationsKey);
			localArrayList.add(notification.serialize());
			store.put(notificationsKey, localArrayList);
			notifications.add(notification);
		}
	}
}
