// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ThrottledListener names (not served here); only the members it calls.
package app.core2;

/** Work deferred to an executor; kind 0 is a throttled listener's event (nothing more to do). */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
