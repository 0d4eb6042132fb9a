// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LogRunnable names (not served here); only the members it calls.
package app.core2;

import java.util.ArrayList;
import java.util.List;

/** Records analytics events: each with its key, type and payload. */
public class EventDispatcher {
    public final List<Object[]> events = new ArrayList<>();

    public EventKey createEventKey() {
        return new EventKey(System.currentTimeMillis());
    }

    public void dispatch(EventKey key, int type, Object payload) {
        events.add(new Object[]{key, type, payload});
    }
}
