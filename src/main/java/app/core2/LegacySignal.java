/*
 * Signal source with id 45 whose value comes from a LegacySignalCallable built around this object
 * and submitted to the executor passed in; getFuture returns that pending result.
 */
package app.core2;

public final class LegacySignal implements SignalSource {
    public final FutureExecutor futureFactory;

    public LegacySignal(BackgroundExecutor futureFactory) {
        this.futureFactory = futureFactory;
    }

    @Override
    public final int getSignalId() {
        return 45;
    }

    @Override
    public final t6.ErrorSink getFuture() {
        LegacySignalCallable callable = new LegacySignalCallable(this, 1);
        FutureExecutor executor = this.futureFactory;
        return executor.submit(callable);
    }
}
