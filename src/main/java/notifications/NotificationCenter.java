package notifications;

import java.util.ArrayList;

import app.loader.NotificationStore;

/**
 * The stored notifications and who listens to them. cache is the shown list, built by the first
 * page that needs it.
 */
public final class NotificationCenter {
    public final NotificationStore repository;
    /**
     * Null until the first page that needs it builds it.
     */
    public ArrayList<ServerNotification> cache;
    public final ArrayList<NotificationListener> listeners = new ArrayList<>();

    public NotificationCenter(NotificationStore repository) {
        this.repository = repository;
    }

    /** Told once all notifications have been read. */
    public interface NotificationListener {
        /**
         * Called once all notifications are read, so listeners can hide the badge.
         */
        void hideNotificationBadge();
    }
}
