// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.SignalCollector names (not served here); only the members it calls.
package app.core2;

/** Reports SDK traces (none are sent here). */
public final class TraceReporter {
    private TraceReporter() {
    }

    public static void report(FutureChain chain, ResultHandler handler, Tracker tracker, boolean flag) {
    }
}
