// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.DispatchTask names (not served here); only the members it calls.
package app.core2;

/** An event delivered to one listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
