/*
 * Carries one deferred action that is chosen by kind. Kind 0 delivers a ListenerEvent to a set of
 * ListenerHolders, and any other kind reports a finished module to a ModuleService. The target and
 * payload are cast according to kind, so whoever builds the task must pair them to match.
 */
package app.core2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import errors.ModuleException;
import modules.ModuleService;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    /**
     * The argument order is code then kind, which differs from the field order.
     */
    public DispatchTask(int code, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Deliver the event to every listener that has not been released
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
                // This iterator walks a snapshot, so holders added or removed during delivery do
                // not affect this pass.
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    ListenerEvent eventResult = (ListenerEvent) payload;
                    int eventType = code;
                    ListenerHolder listener = (ListenerHolder) it.next();
                    if (!listener.released) {
                        // A code of -1 records no flag, but the listener still gets the event and
                        // is marked dispatched.
                        if (eventType != -1) {
                            listener.flags.add(eventType);
                        }
                        listener.dispatched = true;
                        eventResult.invoke(listener.listener);
                    }
                }
                break;
            default:
                // Report the completed module
                ModuleService self = (ModuleService) target;
                int moduleId = code;
                String moduleName = (String) payload;
                try {
                    self.notifyModuleCompleted(moduleId, moduleName);
                } catch (ModuleException e) {
                    // The failure is logged at level 5 and not rethrown, so run still returns
                    // normally.
                    ModuleService.logger.log(5, "notifyModuleCompleted failed", new Object[]{e});
                }
                break;
        }
    }
}
