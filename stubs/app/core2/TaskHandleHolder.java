// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProviderFactory names (not served here); only the members it calls.
package app.core2;

/** Holds a task handle's runner. */
public final class TaskHandleHolder {
    public final TaskHandleRunner runner;

    public TaskHandleHolder(TaskHandleRunner runner) {
        this.runner = runner;
    }
}
