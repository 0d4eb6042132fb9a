// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package s6;

/** Holder of the consent form result type. */
public class b_2 {
    /** The result handed to a listener. */
    public static class a_2 {
    }
}
