// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

import android.content.Context;

/** A client of a store, running its work on an executor. */
public class StoreClient {
    public final Context context;
    public final Store store;
    public final TaskExecutor executor;

    public StoreClient(Context context, Store store, TaskExecutor executor) {
        this.context = context;
        this.store = store;
        this.executor = executor;
    }
}
