// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskSubmitter names (not served here); only the members it calls.
package app.core2;

import java.util.List;

/** A submitted task: its runner, source, the join of its inputs and its result. */
public final class Task {
    public final TaskRunner runner;
    public final Object source;
    public final Object inputsDone;
    public final List inputs;
    public final Object result;

    public Task(TaskRunner runner, Object source, Object inputsDone, List inputs, Object result) {
        this.runner = runner;
        this.source = source;
        this.inputsDone = inputsDone;
        this.inputs = inputs;
        this.result = result;
    }
}
