/*
 * Names each new thread with a fixed prefix and a running count, such as "WM.task-1", "WM.task-2",
 * or "androidx.work-1" when the flag is false.
 */
package work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(0);

    public final boolean useTaskPrefix;

    public WorkThreadFactory(boolean useTaskPrefix) {
        this.useTaskPrefix = useTaskPrefix;
    }

    @Override
    public final Thread newThread(Runnable r) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.useTaskPrefix ? "WM.task-" : "androidx.work-");
        // incrementAndGet keeps numbers unique when threads are created concurrently.
        sb.append(this.threadCount.incrementAndGet());
        return new Thread(r, sb.toString());
    }
}
