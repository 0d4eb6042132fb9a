// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** A hit callback of a loader. */
public class pf0 implements zs1.FutureCallback {
    public final int kind;
    public final qf0 loader;

    public pf0(int kind, qf0 loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
