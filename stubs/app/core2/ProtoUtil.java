// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.GetTopicsErrorHandler and SignalCollector name (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.CompletableFuture;

/** Future helpers of the topics code. */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    /** A chain over the values of all the futures, in order. */
    public static FutureChain whenAll(java.util.List<t6.ErrorSink> sinks) {
        CompletableFuture<?>[] all = new CompletableFuture<?>[sinks.size()];
        for (int i = 0; i < all.length; i++) {
            all[i] = sinks.get(i).future;
        }
        return new FutureChain(CompletableFuture.allOf(all).thenApply(v -> (Object) null));
    }

    public static async.PendingResult immediate(Object value) {
        return new async.PendingResult(CompletableFuture.completedFuture(value));
    }
}
