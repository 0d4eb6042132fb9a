// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.SignalCollector names (not served here); only the members it calls.
package app.core2;

/** Whether SDK traces are reported (off here). */
public final class TraceConfig {
    private TraceConfig() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
