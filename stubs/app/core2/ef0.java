// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

import t6.a_2;

/** Goes on to the next task of a chain. */
public class ef0 implements zs1.AsyncFunction {
    public final ff0 runner;
    public final xs1 callback;
    public final a_2 task;

    public ef0(ff0 runner, xs1 callback, a_2 task) {
        this.runner = runner;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public a_2 apply(Object input) {
        return task;
    }
}
