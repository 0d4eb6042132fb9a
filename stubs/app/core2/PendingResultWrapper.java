// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProviderFactory names (not served here); only the members it calls.
package app.core2;

/** Wraps a pending result. */
public final class PendingResultWrapper {
    public final async.PendingResult result;

    public PendingResultWrapper(async.PendingResult result) {
        this.result = result;
    }
}
