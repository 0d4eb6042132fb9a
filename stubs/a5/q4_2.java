// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package a5;

/** Argument checks. */
public final class q4_2 {
    private q4_2() { }

    public static void c(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
