// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package a5;

import app.core2.lt;

import java.util.ArrayList;
import java.util.List;

/** A handler of named calls; a lists the entry codes it is registered under. */
public abstract class v_2 {
    public final ArrayList a = new ArrayList();

    public abstract o_2 a(String name, lt scope, List args);
}
