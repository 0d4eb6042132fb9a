// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LegacySignal names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Callable;

/** Gives the legacy signal's value (it carries none). */
public final class LegacySignalCallable implements Callable<Object> {
    public final LegacySignal signal;
    public final int kind;

    public LegacySignalCallable(LegacySignal signal, int kind) {
        this.signal = signal;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
