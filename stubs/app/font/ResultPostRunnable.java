package app.font;

import androidx.core.util.Consumer;

/**
 * Stands in for androidx.core's RequestExecutor.ReplyRunnable (not public), as the recovered font request
 * code (app.font.CallbackTask) names it: hands the task's result to the consumer on the handler's thread.
 */
public final class ResultPostRunnable implements Runnable {
    public final Consumer consumer;
    public final Object result;

    public ResultPostRunnable(Consumer consumer, Object result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void run() {
        // Runs on the caller's thread; androidx's ReplyRunnable posts to its handler.
        consumer.accept(result);
    }
}
