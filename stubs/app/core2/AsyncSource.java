// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskBatch names (not served here); only the members it calls.
package app.core2;

/** Loads its value asynchronously under a request code. */
public interface AsyncSource {
    async.PendingResult loadAsync();

    int getRequestCode();
}
