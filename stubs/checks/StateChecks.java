// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package checks;

/**
 * Stand-in for the Google Mobile Ads SDK's Preconditions.
 */
public final class StateChecks {
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
