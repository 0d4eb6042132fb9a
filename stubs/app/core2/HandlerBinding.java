// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

/** Binds a handler and a listener to a name. */
public class HandlerBinding {
    public final String name;
    public final Handler handler;
    public final Object listener;

    public HandlerBinding(String name, Handler handler, Object listener) {
        this.name = name;
        this.handler = handler;
        this.listener = listener;
    }
}
