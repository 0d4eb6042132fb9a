// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CachedHandler names (not served here); only the members it calls.
package t6;

import java.util.concurrent.CompletableFuture;

/** The future result of an ad request. */
public class ListenableResult {
    public final CompletableFuture<Object> future;

    public ListenableResult(CompletableFuture<Object> future) {
        this.future = future;
    }
}
