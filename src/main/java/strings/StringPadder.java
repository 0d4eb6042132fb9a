package strings;

/**
 * Joins two strings.
 */
public final class StringPadder {
    public static String pad(String a, String b) {
        // pad("ab", "cd") gives "abcd"; a null argument is joined as "null".
        return a + b;
    }
}
