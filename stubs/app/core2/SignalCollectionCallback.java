// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskRunner2 names (not served here); only the members it calls.
package app.core2;

/** Told the outcome of a signal collection. */
public interface SignalCollectionCallback {
    void reportFailure(String message, int code);
}
