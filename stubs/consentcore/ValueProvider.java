package consentcore;

/**
 * Stand-in for the UMP SDK's Dagger provider.
 */
public interface ValueProvider {
    Object get();
}
