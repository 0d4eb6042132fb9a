/*
 * An async source that wraps itself in a CallableTask, submits it to its dispatcher and returns
 * the pending result; it reports a fixed request code.
 */
package app.core2;

import async.PendingResult;

import java.util.List;

public final class TaskBatch implements AsyncSource {
    public final DispatcherBase source;
    public final List items;

    public TaskBatch(Dispatcher source, List items) {
        this.source = source;
        this.items = items;
    }

    @Override
    public final PendingResult loadAsync() {
        return source.submit(new CallableTask(3, this));
    }

    @Override
    public final int getRequestCode() {
        return 48;
    }
}
