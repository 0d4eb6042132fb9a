// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package a5;

/** An entry code a handler answers to. */
public class f0_2 {
    public final int p;

    public f0_2(int code) {
        this.p = code;
    }
}
