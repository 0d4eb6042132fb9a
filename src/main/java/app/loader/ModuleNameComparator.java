package app.loader;

import app.calc.model.CalcItem;
import java.util.Comparator;

/**
 * Orders CalcItem entries by the localized string of title, ignoring case. Any other element
 * type throws ClassCastException.
 */
public final class ModuleNameComparator implements Comparator {
    public final SearchIndex catalog;

    public ModuleNameComparator(SearchIndex catalog) {
        this.catalog = catalog;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        SearchIndex index = catalog;
        CalcItem a = (CalcItem) o1;
        CalcItem b = (CalcItem) o2;
        return index.context.getString(a.title).compareToIgnoreCase(
                index.context.getString(b.title)
        );
    }
}
