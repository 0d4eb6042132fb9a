// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package q4;

/** A platform check. */
public final class f_2 {
    private f_2() {
    }

    /** Whether the platform supports it (not here). */
    public static boolean b() {
        return false;
    }
}
