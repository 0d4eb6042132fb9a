// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskBatch names (not served here); only the members it calls.
package async;

import java.util.concurrent.CompletableFuture;

/** A result still being computed. */
public class PendingResult {
    public final CompletableFuture<Object> future;

    public PendingResult(CompletableFuture<Object> future) {
        this.future = future;
    }
}
