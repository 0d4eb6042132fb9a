package newsitems;

import news.NewsItem;

/** A news entry shown with a picture above its text. */
public final class ImageNewsItem extends NewsItem {
    public final int imageRes;

    /**
     * The picture is added here; the other fields pass unchanged to NewsItem.
     */
    public ImageNewsItem(int id, int type, String message, long timestamp, boolean read, int imageRes) {
        super(id, type, message, timestamp, read);
        this.imageRes = imageRes;
    }
}
