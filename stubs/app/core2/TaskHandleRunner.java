// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProviderFactory names (not served here); only the members it calls.
package app.core2;

/** Runs a task handle. */
public final class TaskHandleRunner {
    public final Object handle;

    public TaskHandleRunner(Object handle) {
        this.handle = handle;
    }
}
