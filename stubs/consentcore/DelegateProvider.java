// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

/**
 * Stand-in for the UMP SDK's Dagger DelegateFactory: provides what its delegate provides, the
 * delegate being set after construction.
 */
public final class DelegateProvider implements ValueProvider {
    public ValueProvider delegate;

    @Override
    public Object get() {
        if (delegate == null) throw new IllegalStateException();
        return delegate.get();
    }
}
