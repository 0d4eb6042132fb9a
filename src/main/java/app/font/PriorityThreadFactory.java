package app.font;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the font executor's threads, all named fonts-androidx, and each sets its own thread
 * priority to the stored value when it starts.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public String threadName;
    public int threadPriority;

    public PriorityThreadFactory() {
        this.threadName = "fonts-androidx";
        this.threadPriority = 10;
    }

    public static final class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable runnable, String threadName, int threadPriority) {
            super(runnable, threadName);
            this.priority = threadPriority;
        }

        @Override
        public final void run() {
            // Process.setThreadPriority(int) changes the calling thread, so it must run here on
            // the new thread rather than in newThread.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadName, this.threadPriority);
    }
}
