// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

import t6.a_2;

/** Turns a failure of a step into a call of the callback, then goes on with no value. */
public class df0 implements zs1.AsyncFunction {
    public final int kind;
    public final xs1 callback;

    public df0(int kind, xs1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public a_2 apply(Object input) {
        callback.t((Throwable) input);
        return zs1.f0(null);
    }
}
