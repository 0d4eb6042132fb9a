// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskBatch names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Callable;

/** A task of a batch: kind 3 gives the batch's items. */
public final class CallableTask implements Callable<Object> {
    public final int kind;
    public final Object target;

    public CallableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        return kind == 3 ? ((TaskBatch) target).items : null;
    }
}
