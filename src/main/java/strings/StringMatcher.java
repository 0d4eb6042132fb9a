package strings;

import java.util.Objects;

/** Null-safe equality of two values, as the pages and listeners compare keys and params. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
