package app.loader;

import app.cables.InterfaceItem;
import java.util.Comparator;

/**
 * Orders InterfaceItem cables by the localized string of title, ignoring case. Any other element
 * type throws ClassCastException.
 */
public final class CircuitNameComparator implements Comparator {
    public final SearchIndex catalog;

    public CircuitNameComparator(SearchIndex catalog) {
        this.catalog = catalog;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        SearchIndex index = catalog;
        InterfaceItem a = (InterfaceItem) o1;
        InterfaceItem b = (InterfaceItem) o2;
        return index.context.getString(a.title).compareToIgnoreCase(
                index.context.getString(b.title)
        );
    }
}
