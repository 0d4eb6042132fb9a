package comparators;

import app.cables.InterfaceItem;
import app.loader.SearchIndex;

/** Gives the search index id of an interface. */
public final class DecimalComparator implements SearchIndex.ItemIdResolver {
    @Override
    public int resolveId(Object item) {
        // Any item that is not an InterfaceItem throws ClassCastException.
        return ((InterfaceItem) item).id;
    }
}
