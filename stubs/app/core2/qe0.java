// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

/** Ends a chain: success and failure both go to the callback. */
public class qe0 implements zs1.FutureCallback {
    public final ff0 runner;
    public final xs1 callback;
    public final int kind;

    public qe0(ff0 runner, xs1 callback, int kind) {
        this.runner = runner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        callback.e(result);
    }

    @Override
    public void onFailure(Throwable error) {
        callback.t(error);
    }
}
