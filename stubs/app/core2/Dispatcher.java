// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskBatch names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Executor;

/** The SDK's background dispatcher. */
public class Dispatcher extends DispatcherBase {
    public Dispatcher(Executor executor) {
        super(executor);
    }
}
