// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Executor;

/** A task with its executor c. */
public class pr0 {
    public final Executor c;

    public pr0(Executor c) {
        this.c = c;
    }
}
