// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskSubmitter names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Executor;

/** Runs the tasks of a submitter on its executor. */
public class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }
}
