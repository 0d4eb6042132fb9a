package app.loader;

import electronics.reference.ReferenceCategory;
import java.util.Comparator;

/**
 * Orders ReferenceCategory topics by the localized string of title, ignoring case. Any other
 * element type throws ClassCastException.
 */
public final class PartNameComparator implements Comparator {
    public final SearchIndex catalog;

    public PartNameComparator(SearchIndex catalog) {
        this.catalog = catalog;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        SearchIndex index = catalog;
        ReferenceCategory a = (ReferenceCategory) o1;
        ReferenceCategory b = (ReferenceCategory) o2;
        return index.context.getString(a.title).compareToIgnoreCase(
                index.context.getString(b.title)
        );
    }
}
