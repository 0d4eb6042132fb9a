// Stand-in for Dagger's Preconditions (not served here) as app.core2.ContextBoundProvider and ObjectFactory name it; only the members they call.
package common;

/** Null checks (Dagger's Preconditions). */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
