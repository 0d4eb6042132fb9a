// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskRunner2 names (not served here); only the members it calls.
package app.core2;

/** A task run at most once at a time that reports its failures. */
public abstract class ReportingTask {
    public final Object lock = new Object();
    public boolean running;
    public final ErrorReporter errorReporter;

    public ReportingTask(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    /** One run of the task's work. */
    public abstract void work() throws Exception;

    public static void runOnce(ReportingTask task) throws Exception {
        task.work();
    }

    /** Reports a failure with its code and duration. */
    public interface ErrorReporter {
        void report(int code, long durationMillis, Exception error);
    }
}
