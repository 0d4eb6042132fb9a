// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package a5;

import java.util.ArrayList;

/** A named call with its arguments. */
public class p implements o_2 {
    public final String p;
    public final ArrayList q;

    public p(String name, ArrayList args) {
        this.p = name;
        this.q = args;
    }
}
