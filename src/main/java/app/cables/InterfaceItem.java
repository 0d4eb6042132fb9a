package app.cables;

/**
 * One interface (cable standard): its name, function name, overview text, pictures and the
 * layouts that tell which feature chips its page shows.
 */
public class InterfaceItem {

    public final int id;
    public final int title;
    public final int functionName;
    public final int description;
    public final int imageRes;
    public final int smallImageRes;
    public final CableBase[] cables;

    public InterfaceItem(int id, int title, int functionName, int description, int imageRes,
            int smallImageRes, CableBase... cables) {
        // id is the value the Item page is opened with.
        this.id = id;
        this.title = title;
        this.functionName = functionName;
        this.description = description;
        this.imageRes = imageRes;
        this.smallImageRes = smallImageRes;
        // The varargs array is kept as passed, not copied; an item given no cables holds an empty
        // array.
        this.cables = cables;
    }
}
