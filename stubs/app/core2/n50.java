// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The registry of preloading caches' listeners. */
public final class n50 {
    public final Set<l50> p = new CopyOnWriteArraySet<>();
}
