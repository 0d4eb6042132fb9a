package news;

/** A news entry kept in the store as one line "id read type message time" (read as 1 or 0). */
public class NewsItem {
    public final int id;
    public final int type;
    public final String message;
    public final long timestamp;
    /**
     * Only read can change after construction; the other fields are fixed.
     */
    public boolean read;

    public NewsItem(int id, int type, String message, long timestamp, boolean read) {
        this.id = id;
        this.type = type;
        this.message = message;
        this.timestamp = timestamp;
        this.read = read;
    }
}
