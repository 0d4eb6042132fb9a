// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LegacySignal, ContextSignal names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Runs callables on an executor and gives their futures. */
public class BackgroundExecutor implements FutureExecutor, Executor {
    public final Executor executor;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public t6.ErrorSink submit(Callable callable) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        executor.execute(() -> {
            try {
                future.complete(callable.call());
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
        });
        return new t6.ErrorSink(future);
    }
}
