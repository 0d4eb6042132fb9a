/*
 * Handles an event by sending a DeferredTask to its controller's executor, but only when
 * ThrottleController.allows accepts the event's map; the event object itself is ignored.
 */
package app.core2;

import java.util.Map;

public final class ThrottledListener implements EventHandler {
    public final ThrottleController owner;

    @Override
    public final void handle(Object obj, Map map) {
        if (!ThrottleController.allows(owner, map)) {
            return;
        }
        owner.executor.execute(new DeferredTask(0, this));
    }

    public ThrottledListener(ThrottleController instance) {
        this.owner = instance;
    }
}
