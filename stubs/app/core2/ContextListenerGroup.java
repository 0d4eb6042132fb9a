// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

import android.content.Context;

import java.util.Set;

/** Listeners of a context, told on an executor. */
public class ContextListenerGroup {
    public final TaskExecutor executor;
    public final Context context;
    public final Set listeners;

    public ContextListenerGroup(TaskExecutor executor, Context context, Set listeners) {
        this.executor = executor;
        this.context = context;
        this.listeners = listeners;
    }
}
