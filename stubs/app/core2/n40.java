// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.atomic.AtomicInteger;

/** Counters of live players (p) and live caches (q). */
public final class n40 {
    public static final AtomicInteger p = new AtomicInteger();
    public static final AtomicInteger q = new AtomicInteger();

    private n40() {
    }
}
