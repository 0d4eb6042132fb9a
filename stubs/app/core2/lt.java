// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

/** A scope of named values. */
public class lt {
    public final java.util.HashMap<String, a5.o_2> values = new java.util.HashMap<>();

    /** A new scope. */
    public lt a() {
        return new lt();
    }

    /** Sets a named value. */
    public void g(String name, a5.o_2 value) {
        values.put(name, value);
    }
}
