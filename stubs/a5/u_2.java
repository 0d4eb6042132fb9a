// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package a5;

import app.core2.lt;

import java.util.List;

/** The handler used for names with no registered handler: it answers with no value. */
public class u_2 extends v_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public o_2 a(String name, lt scope, List args) {
        return null;
    }
}
