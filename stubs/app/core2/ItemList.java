// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.GetTopicsErrorHandler names (not served here); only the members it calls.
package app.core2;

import java.util.Collections;
import java.util.List;

/** A list of topics; DEFAULT is empty. */
public final class ItemList {
    public static final ItemList DEFAULT = new ItemList(Collections.emptyList());
    public final List<Object> items;

    public ItemList(List<Object> items) {
        this.items = items;
    }
}
