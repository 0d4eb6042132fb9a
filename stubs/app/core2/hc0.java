// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

/** Holds p, whose d is told b() when this task runs. */
public final class hc0 {
    /** The owner of d. */
    public static final class Owner {
        public final Action d;

        public Owner(Action d) {
            this.d = d;
        }
    }

    /** Runs its action on b(). */
    public static final class Action implements Runnable {
        private final Runnable action;

        public Action(Runnable action) {
            this.action = action;
        }

        public void b() {
            action.run();
        }

        @Override
        public void run() {
            b();
        }
    }

    public final Owner p;

    public hc0(Owner p) {
        this.p = p;
    }
}
