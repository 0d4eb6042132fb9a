/*
 * Compares items by mode: mode 0 orders BoardInfo entries by name, ignoring case, and any other
 * mode orders ItemAdapter entries by status, then by id.
 */
package app.loader;

import app.ports2.ItemAdapter;
import boards.BoardInfo;
import com.jallevex.electrobox.electronics.fragments.workingon.WorkingOnFragment;
import java.util.Comparator;

public final class IndexedComparator implements Comparator {
    public final int mode;

    public IndexedComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                BoardInfo b1 = (BoardInfo) o1;
                BoardInfo b2 = (BoardInfo) o2;
                return b1.name.compareToIgnoreCase(b2.name);
            }
            default: {
                ItemAdapter it1 = (ItemAdapter) o1;
                ItemAdapter it2 = (ItemAdapter) o2;
                int i = it1.status;
                if (i != it2.status) {
                    // When statuses differ, this returns -1 if the first item's status is 2 and 1
                    // otherwise. Equal statuses fall through to the ids, so ids 7 and 3 give 1.
                    return i == 2 ? -1 : 1;
                }
                return Integer.compare(it1.id, it2.id);
            }
        }
    }
}
