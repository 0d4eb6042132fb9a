// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskSubmitter and ObjectFactory name (not served here); only the members they call.
package app.core2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's shared executors. */
public final class ExecutorPool {
    public static final Executor auxiliaryExecutor = Executors.newSingleThreadExecutor();
    public static final TaskExecutor defaultExecutor = new TaskExecutor();
}
