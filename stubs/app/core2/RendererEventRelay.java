// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LogRunnable names (not served here); only the members it calls.
package app.core2;

/** Relays renderer events to its listener. */
public class RendererEventRelay {
    public Object listener;
}
