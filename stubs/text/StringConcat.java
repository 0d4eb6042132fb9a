// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.UnpairedSurrogateException names (not served here); only the members it calls.
package text;

/** Joins values into one string (the concatenation helper R8 merged). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
