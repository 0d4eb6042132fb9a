// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LogRunnable names (not served here); only the members it calls.
package app.core2;

/** The key of an analytics event: when it happened. */
public final class EventKey {
    public final long time;

    public EventKey(long time) {
        this.time = time;
    }
}
