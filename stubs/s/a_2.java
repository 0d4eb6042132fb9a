// Stand-in for a type of androidx.concurrent.futures (AbstractResolvableFuture) that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package s;

import java.util.ArrayList;
import java.util.List;

/** A future resolved once: u sets its value if unset, b tells its listeners. */
public class a_2 {
    /** A failed value. */
    public static final class c_2 {
        public final Throwable exception;

        public c_2(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Sets a future's value atomically. */
    public static final class Helper {
        public boolean b(a_2 future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    public static final Helper u = new Helper();

    public volatile Object value;
    public final List<Runnable> listeners = new ArrayList<>();

    /** Runs the listeners of a resolved future. */
    public static void b(a_2 future) {
        List<Runnable> run;
        synchronized (future) {
            run = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }
}
