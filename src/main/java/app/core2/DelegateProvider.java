package app.core2;

/**
 * Provides access to a {@link Delegate}.
 */
public interface DelegateProvider {

    /**
     * Returns the delegate.
     */
    public Delegate getDelegate();
}
