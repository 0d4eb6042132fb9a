// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

/** Provides the listener. */
public class ListenerModule {
    private final Object listener;

    public ListenerModule(Object listener) {
        this.listener = listener;
    }

    public Object provideListener() {
        return listener;
    }
}
