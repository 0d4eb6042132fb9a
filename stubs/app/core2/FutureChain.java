// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.SignalCollector names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** A chain of future steps. */
public final class FutureChain {
    public final CompletableFuture<Object> future;

    public FutureChain(CompletableFuture<Object> future) {
        this.future = future;
    }

    public FutureChain transform(Function<Object, Object> step, Executor executor) {
        return new FutureChain(future.thenApplyAsync(step, executor));
    }
}
