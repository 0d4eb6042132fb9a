// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.DbWriteTask names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Executor;

/** Runs database work on its executor. */
public class DbTaskRunner {
    public final Executor executor;

    public DbTaskRunner(Executor executor) {
        this.executor = executor;
    }
}
