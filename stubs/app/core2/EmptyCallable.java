// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskSubmitter names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Callable;

/** A callable that gives nothing. */
public final class EmptyCallable implements Callable<Object> {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public Object call() {
        return null;
    }
}
