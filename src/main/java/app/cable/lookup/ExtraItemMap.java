/*
 * Holds one static entry, mapping category 0 to items 3000, 3001 and 3002, filled once at class
 * initialization.
 */
package app.cable.lookup;

import android.util.SparseArray;

public final class ExtraItemMap {
    public static final SparseArray<int[]> extraItemsByCategory = new SparseArray<>();

    static {
        put(0,
            3000,
            3001,
            3002
        );
    }

    private static void put(int category, int... items) {
        extraItemsByCategory.put(category, items);
    }
}
