// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LegacySignal, ContextSignal names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Callable;

/** Submits a callable and gives its future. */
public interface FutureExecutor {
    t6.ErrorSink submit(Callable callable);
}
