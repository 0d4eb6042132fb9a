// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProviderFactory names (not served here); only the members it calls.
package app.core2;

/** A provider whose source makes task handles. */
public final class TaskHandleSourceFactory implements inject.Provider {
    public final Object source;

    public TaskHandleSourceFactory(Object source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source;
    }
}
