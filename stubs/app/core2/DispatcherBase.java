// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskBatch names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Submits callables to an executor. */
public class DispatcherBase {
    public final Executor executor;

    public DispatcherBase(Executor executor) {
        this.executor = executor;
    }

    public async.PendingResult submit(Callable callable) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        executor.execute(() -> {
            try {
                future.complete(callable.call());
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
        });
        return new async.PendingResult(future);
    }
}
