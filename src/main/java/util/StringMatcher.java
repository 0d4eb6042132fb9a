package util;

/**
 * Null-safe string equality.
 */
public final class StringMatcher {
    public static boolean matches(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
