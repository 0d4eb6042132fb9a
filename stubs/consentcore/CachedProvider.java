// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

/**
 * Stand-in for the UMP SDK's Dagger DoubleCheck: provides the first value its source gives.
 */
public final class CachedProvider implements ValueProvider {
    private final ValueProvider source;
    private Object value;

    private CachedProvider(ValueProvider source) {
        this.source = source;
    }

    public static ValueProvider of(ValueProvider source) {
        return new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        // A null from the source is asked for again on the next call here; Dagger's DoubleCheck
        // keeps a null as the value.
        if (value == null) value = source.get();
        return value;
    }
}
