// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.SignalCollector names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Executor;

/** SDK executors: CALLBACK_EXECUTOR runs callbacks on the calling thread. */
public final class ErrorLevel {
    public static final Executor CALLBACK_EXECUTOR = Runnable::run;
}
