// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package a5;

import app.core2.lt;

import java.util.List;

/** A handler group with no entry codes in this stand-in. */
public class d0_2 extends v_2 {
    @Override
    public o_2 a(String name, lt scope, List args) {
        return null;
    }
}
