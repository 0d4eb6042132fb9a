package app.loader;

import pinout.ChipInfo;
import java.util.Comparator;

/**
 * Orders ChipInfo items by the localized string of title, ignoring case. Any other element type
 * throws ClassCastException.
 */
public final class EntryNameComparator implements Comparator {
    public final SearchIndex catalog;

    public EntryNameComparator(SearchIndex catalog) {
        this.catalog = catalog;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        SearchIndex index = catalog;
        ChipInfo a = (ChipInfo) o1;
        ChipInfo b = (ChipInfo) o2;
        return index.context.getString(a.title).compareToIgnoreCase(
                index.context.getString(b.title)
        );
    }
}
