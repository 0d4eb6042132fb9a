// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ThrottledListener names (not served here); only the members it calls.
package app.core2;

import java.util.Map;
import java.util.concurrent.Executor;

/** Lets events through at most once per interval and runs their work on its executor. */
public final class ThrottleController {
    public final Executor executor;
    public final long intervalMillis;
    public long lastAllowed = -1;

    public ThrottleController(Executor executor, long intervalMillis) {
        this.executor = executor;
        this.intervalMillis = intervalMillis;
    }

    public static synchronized boolean allows(ThrottleController controller, Map params) {
        long now = System.currentTimeMillis();
        if (controller.lastAllowed >= 0 && now - controller.lastAllowed < controller.intervalMillis) {
            return false;
        }
        controller.lastAllowed = now;
        return true;
    }
}
