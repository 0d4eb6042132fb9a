package electronics.reference;

/**
 * A reference topic of the resources list: title, description, icon and its colour.
 */
public class ReferenceCategory {

    public final int id;
    /**
     * title and description are string resource ids, passed to setText.
     */
    public final int title;
    public final int description;
    public final int iconRes;
    public final int color;

    public ReferenceCategory(int id, int title, int description, int iconRes, int color) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.color = color;
    }
}
