// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

import java.util.concurrent.Executor;

/** A runner with its executor. */
public class ff0 {
    public final Executor a;

    public ff0(Executor executor) {
        this.a = executor;
    }
}
