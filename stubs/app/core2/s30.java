// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

import java.util.concurrent.Executor;

/** Shared executors; e runs on the calling thread. */
public final class s30 {
    private s30() { }

    public static final Executor e = Runnable::run;
}
