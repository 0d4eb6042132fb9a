// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.GetTopicsErrorHandler names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.CompletableFuture;

/** Future helpers of the topics code. */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    public static async.PendingResult immediate(Object value) {
        return new async.PendingResult(CompletableFuture.completedFuture(value));
    }
}
