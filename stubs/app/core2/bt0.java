// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

/** The SDK initializer: c tells it completed, d is its start time (elapsedRealtime). */
public class bt0 {
    /** Takes a named event. */
    public interface EventSink {
        void a(String name, String event);
    }

    /** Takes the initializer's failure. */
    public interface FailureSink {
        void b(Exception e);
    }

    public boolean c;
    public long d;
    public EventSink l;
    public EventSink o;
    public FailureSink e;

    /** Records an adapter's status. */
    public void d(String adapter, int latency, String description, boolean ready) {
    }
}
