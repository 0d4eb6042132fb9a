// Stand-in for Guava's list helper (Lists.newArrayListWithCapacity, shaded into the Google Mobile Ads SDK; not served here), which ads.mediation.AdEventWrapper names.
package collect;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List withCapacity(int capacity) {
        return new ArrayList(capacity);
    }
}
