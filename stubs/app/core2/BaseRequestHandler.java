// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CachedHandler names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.CompletableFuture;

/** Loads ad requests; no ads SDK is here, so each load fails. */
public class BaseRequestHandler implements RequestHandler {
    public Object callback;

    @Override
    public t6.ListenableResult handle(AdRequestSpec request, RequestCallback callback) {
        return load(request, callback, null);
    }

    public t6.ListenableResult load(AdRequestSpec request, RequestCallback callback, LoadCallback loadCallback) {
        this.callback = loadCallback;
        CompletableFuture<Object> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException("No ads SDK"));
        return new t6.ListenableResult(future);
    }

    @Override
    public Object getCallback() {
        return callback;
    }
}
