// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ContextSignal names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Callable;

/** Gives the context signal's value: the context's package name. */
public final class ContextSignalCallable implements Callable<Object> {
    public final ContextSignal signal;
    public final int kind;

    public ContextSignalCallable(ContextSignal signal, int kind) {
        this.signal = signal;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return signal.context.getPackageName();
    }
}
