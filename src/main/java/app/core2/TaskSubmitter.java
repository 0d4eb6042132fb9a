/*
 * Builds a Task from a callable by joining the stored task list with FutureUtils.whenAll and
 * scheduling work on the resulting joiner.
 */
package app.core2;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskSubmitter {

    public final TaskRunner runner;
    public final Object source;
    public final List tasks;

    public TaskSubmitter(TaskRunner TaskRunner, TaskSource TaskSource, List list) {
        this.runner = TaskRunner;
        this.source = TaskSource;
        this.tasks = list;
    }

    public final Task submit(Callable callable) {
        FutureJoiner joiner = FutureUtils.whenAll(this.tasks);
        // Makes two calls on one joiner: an empty callable on the auxiliary executor and the given
        // callable on the runner's executor.
        return new Task(this.runner, this.source, joiner.call(EmptyCallable.INSTANCE, ExecutorPool.auxiliaryExecutor), this.tasks, joiner.call(callable, this.runner.executor));
    }
}
