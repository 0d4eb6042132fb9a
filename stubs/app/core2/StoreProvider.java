// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

/** Gives the SDK's store. */
public class StoreProvider implements inject.Provider<Store> {
    private final Store store = new Store();

    @Override
    public Store get() {
        return store;
    }
}
