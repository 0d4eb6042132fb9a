// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

import java.util.ArrayList;
import java.util.List;

/** Player listener events: b queues one, a flushes the queue. */
public class aa1 {
    private final List<pa1> queued = new ArrayList<>();
    public final List<pa1> delivered = new ArrayList<>();

    public void b(int kind, pa1 event) {
        queued.add(event);
    }

    public void a() {
        delivered.addAll(queued);
        queued.clear();
    }
}
