package app.loader;

import app.ports.PortInfo;
import java.util.Comparator;

/**
 * Orders PortInfo items by the localized string of title, ignoring case. Any other element type
 * throws ClassCastException.
 */
public final class ItemNameComparator implements Comparator {
    public final SearchIndex catalog;

    public ItemNameComparator(SearchIndex catalog) {
        this.catalog = catalog;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Names are resolved through the index context on every call, so a sort does many string
        // lookups.
        SearchIndex index = catalog;
        PortInfo a = (PortInfo) o1;
        PortInfo b = (PortInfo) o2;
        return index.context.getString(a.title).compareToIgnoreCase(
                index.context.getString(b.title)
        );
    }
}
