package androidx.appcompat.widget;

import app.calc.model.CalcItem;
import app.loader.SearchIndex;

/**
 * The app's own merged helper (not part of appcompat; filed here by the files that name it):
 * the search index id of a calculator, and b(s, i) = s + i.
 */
public final class h0_2 implements SearchIndex.ItemIdResolver {
    @Override
    public int resolveId(Object item) {
        // item must be a CalcItem; its id is the key in the index.
        return ((CalcItem) item).id;
    }

    public static String b(String prefix, int value) {
        // Example: b("res", 3) gives "res3".
        return prefix + value;
    }
}
