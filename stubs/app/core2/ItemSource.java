// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ContextBoundProvider names (not served here); only the members it calls.
package app.core2;

/** A provider with nothing to give until bound. */
public final class ItemSource implements inject.Provider {
    public Object value;

    @Override
    public Object get() {
        return value;
    }
}
