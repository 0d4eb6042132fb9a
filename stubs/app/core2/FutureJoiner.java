// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskSubmitter names (not served here); only the members it calls.
package app.core2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Runs a callable once all of its input futures are done. */
public final class FutureJoiner {
    public final List futures;

    public FutureJoiner(List futures) {
        this.futures = futures;
    }

    public CompletableFuture<Object> call(Callable callable, Executor executor) {
        CompletableFuture<?>[] all = new CompletableFuture<?>[futures.size()];
        for (int i = 0; i < all.length; i++) {
            Object f = futures.get(i);
            all[i] = f instanceof CompletableFuture ? (CompletableFuture<?>) f : CompletableFuture.completedFuture(f);
        }
        return CompletableFuture.allOf(all).thenApplyAsync(v -> {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new java.util.concurrent.CompletionException(e);
            }
        }, executor);
    }
}
