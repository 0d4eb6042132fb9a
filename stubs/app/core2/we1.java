// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

import java.util.HashMap;
import java.util.Map;

/** The ad cache: a entries by key, c miss counts; b runs after each lookup. */
public class we1 implements ve1 {
    /** Miss counts: d absent keys, e present keys with no ad. */
    public static final class Counts {
        public int d;
        public int e;
    }

    public final Map a = new HashMap();
    public final Counts c = new Counts();

    /** Drops entries with nothing queued. */
    public void b() {
        a.values().removeIf(entry -> ((ue1) entry).a.isEmpty());
    }
}
