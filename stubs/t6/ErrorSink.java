// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LegacySignal, ContextSignal names (not served here); only the members it calls.
package t6;

import java.util.concurrent.CompletableFuture;

/** A future signal value. */
public class ErrorSink {
    public final CompletableFuture<Object> future;

    public ErrorSink(CompletableFuture<Object> future) {
        this.future = future;
    }

    /** Runs the listener on the executor once the value is there. */
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        future.whenCompleteAsync((v, e) -> listener.run(), executor);
    }
}
