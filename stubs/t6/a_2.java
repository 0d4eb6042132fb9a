// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package t6;

import java.util.concurrent.CompletableFuture;

/** A future value. */
public class a_2 {
    public final CompletableFuture<Object> future;

    public a_2(CompletableFuture<Object> future) {
        this.future = future;
    }
}
