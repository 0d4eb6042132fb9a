package util;

import java.util.Objects;

/**
 * Null-safe equality of two keys or params (strings, ids, categories).
 */
public final class StringMatcher {
    public static boolean matches(Object a, Object b) {
        // Two nulls match. Integer 1 and Long 1 do not, because equals compares types.
        return Objects.equals(a, b);
    }
}
