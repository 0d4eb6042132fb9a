// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

import java.util.List;

/** A batch of tasks. */
public class cf0 {
    public final List a;

    public cf0(List tasks) {
        this.a = tasks;
    }
}
