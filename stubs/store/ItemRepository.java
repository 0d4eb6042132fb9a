// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package store;

import app.core2.StoreProvider;

/** Holds the SDK's default store provider. */
public final class ItemRepository {
    public static final StoreProvider defaultStore = new StoreProvider();

    private ItemRepository() {
    }
}
