// Stand-in for javax.inject (Dagger) as renamed by R8 (not served here); only what assetpack.SwitchingProvider calls.
package inject;

/** Provider helpers (Dagger's DoubleCheck.lazy as R8 renamed it). */
public final class Providers {
    private Providers() {
    }

    /** A provider that asks the given one once and then keeps its value. */
    public static Provider lazy(Provider provider) {
        return new Provider() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = provider.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
