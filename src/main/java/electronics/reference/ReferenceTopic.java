/*
 * Extends a reference category with a list of sub-items, each an integer key plus a string
 * resource. The constructor receives the list and exposes it as a final field.
 */
package electronics.reference;

import java.util.ArrayList;

public final class ReferenceTopic extends ReferenceCategory {

    public static final class SubItem {
        public int key;
        public int labelRes;

        public SubItem(int key, int labelRes) {
            this.key = key;
            this.labelRes = labelRes;
        }
    }

    public final ArrayList<SubItem> items;

    public ReferenceTopic(int key, int labelRes, int titleRes, int iconRes, int color, ArrayList<SubItem> items) {
        super(key, labelRes, titleRes, iconRes, color);
        this.items = items;
    }
}
