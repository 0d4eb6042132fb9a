package premium;

import java.util.HashSet;
import java.util.Set;

/**
 * Ids of the items locked until premium is bought. The first commit holds no such list; the one
 * hint is that the row holder with the pro badge is the board row (ProItemViewHolder), so the
 * locked items are the boards (ids 5000-5019).
 */
public final class ProItems {
    public static final Set<Integer> IDS = new HashSet<>();

    static {
        // The bounds are inclusive: 20 ids, 5000 through 5019, at the start of the board range.
        for (int id = 5000; id <= 5019; id++) IDS.add(id);
    }
}
