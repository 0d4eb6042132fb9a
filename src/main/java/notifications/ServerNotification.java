package notifications;

/**
 * A notification kept in the store as one line "id read type message time" (read as 1 or 0).
 * Type 0 is the welcome notification.
 */
public class ServerNotification {
    public final int id;
    public final int type;
    public final String message;
    public final long timestamp;
    /**
     * Only read can change after construction.
     */
    public boolean read;

    public ServerNotification(int id, int type, String message, long timestamp, boolean read) {
        this.id = id;
        this.type = type;
        this.message = message;
        this.timestamp = timestamp;
        this.read = read;
    }

    public final String serialize() {
        // The message sits between the type and the time and may contain spaces: id 3, read, type
        // 0, message "Hi there", time 1700 gives "3 1 0 Hi there 1700". A reader takes the first
        // three fields and the last one and keeps the rest as the message.
        return id + " " + (read ? 1 : 0) + " " + type + " " + message + " " + timestamp;
    }
}
