// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

import t6.a_2;

/** Future chaining: f0 = immediate value, e0 = catching, i0 = transform, m0 = add callback. */
public final class zs1 {
    private zs1() { }

    public interface AsyncFunction {
        a_2 apply(Object input);
    }

    public interface FutureCallback {
        void onSuccess(Object result);

        void onFailure(Throwable error);
    }

    public static a_2 f0(Object value) {
        return new a_2(CompletableFuture.completedFuture(value));
    }

    public static a_2 e0(a_2 future, Class<? extends Throwable> type, AsyncFunction fallback, Executor executor) {
        return new a_2(future.future.handleAsync((value, error) -> {
            Throwable cause = error instanceof CompletionException ? error.getCause() : error;
            if (cause == null) return CompletableFuture.completedFuture(value);
            if (!type.isInstance(cause)) return CompletableFuture.failedFuture(cause);
            return fallback.apply(cause).future;
        }, executor).thenCompose(f -> f));
    }

    public static a_2 i0(a_2 future, AsyncFunction next, Executor executor) {
        return new a_2(future.future.thenComposeAsync(value -> next.apply(value).future, executor));
    }

    public static void m0(a_2 future, FutureCallback callback, Executor executor) {
        future.future.whenCompleteAsync((value, error) -> {
            if (error == null) callback.onSuccess(value);
            else callback.onFailure(error instanceof CompletionException ? error.getCause() : error);
        }, executor);
    }
}
