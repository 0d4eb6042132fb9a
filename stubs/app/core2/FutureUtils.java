// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskSubmitter and CachedHandler name (not served here); only the members it calls.
package app.core2;

import java.util.List;

/** Future helpers. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static java.util.concurrent.CompletableFuture<Object> completed(Object value) {
        return java.util.concurrent.CompletableFuture.completedFuture(value);
    }

    public static FutureJoiner whenAll(List futures) {
        return new FutureJoiner(futures);
    }
}
