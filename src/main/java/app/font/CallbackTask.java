package app.font;

import android.os.Handler;

import java.util.concurrent.Callable;

import util.ResultConsumer;

public final class CallbackTask<T> implements Runnable {
    public Callable<T> task;
    public ResultConsumer<T> callback;
    public Handler handler;

    public CallbackTask(Handler handler, TypefaceLoadCallable task, PendingCallbackNotifier callback) {
        this.task = (Callable<T>) task;
        this.callback = (ResultConsumer<T>) callback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // An exception from the task leaves result null. The consumer is still always called, on
        // the handler's thread.
        Object result = null;
        try {
            result = this.task.call();
        } catch (Exception e) {
            // a failed task hands on a null result
        }
        ResultConsumer<T> callback = this.callback;
        this.handler.post(new ResultPostRunnable(callback, result));
    }
}
