/*
 * Provides signal id 53 as one signal source and produces its value asynchronously: getFuture
 * wraps this object in a ContextSignalCallable and submits it to the executor given at
 * construction, so the callable can reach the stored context, info and config.
 */
package app.core2;

import android.content.Context;

public final class ContextSignal implements SignalSource {
    public final Context context;
    public final SignalConfig config;
    public final FutureExecutor futureFactory;
    public final ContextInfo contextInfo;

    public ContextSignal(Context context, BackgroundExecutor futureFactory, ContextInfo contextInfo, SignalConfig config) {
        this.context = context;
        this.futureFactory = futureFactory;
        this.contextInfo = contextInfo;
        this.config = config;
    }

    @Override
    public final int getSignalId() {
        return 53;
    }

    @Override
    public final t6.ErrorSink getFuture() {
        ContextSignalCallable callable = new ContextSignalCallable(this, 1);
        FutureExecutor executor = this.futureFactory;
        return executor.submit(callable);
    }
}
