package notifications;

/** The welcome notification (type 0) as the pages show it. */
public final class NotificationItem extends ServerNotification {
    /**
     * Fields pass unchanged to ServerNotification, so this serializes the same way.
     */
    public NotificationItem(int id, int type, String message, long timestamp, boolean read) {
        super(id, type, message, timestamp, read);
    }
}
