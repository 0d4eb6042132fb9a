/*
 * Runs a callable, typically on a worker thread, then posts its result through ResultPostRunnable
 * to a consumer on the given handler. Any exception from the callable is swallowed and null is
 * posted instead.
 */
package app.font;

import android.os.Handler;

import java.util.concurrent.Callable;

import androidx.core.util.Consumer;

public final class CallbackTask<T> implements Runnable {
    public Callable<T> task;
    public Consumer<T> callback;
    public Handler handler;

    public CallbackTask(Handler handler, TypefaceLoadCallable task, PendingCallbackNotifier callback) {
        // Unchecked casts widen the concrete task and notifier types to the generic fields.
        this.task = (Callable<T>) task;
        this.callback = (Consumer<T>) callback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Object result = null;
        try {
            result = this.task.call();
        } catch (Exception e) {
            // a failed task hands on a null result
        }
        Consumer<T> callback = this.callback;
        this.handler.post(new ResultPostRunnable(callback, result));
    }
}
