// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LegacySignal, ContextSignal names (not served here); only the members it calls.
package app.core2;

/** One request signal: its id and the future giving its value. */
public interface SignalSource {
    int getSignalId();

    t6.ErrorSink getFuture();
}
