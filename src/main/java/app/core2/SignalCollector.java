/*
 * Starts every signal source that a flag does not skip, times each one with a listener, and merges
 * the pending results into one chain once all of them complete. collectSignals records
 * lastStartTime before any source starts. It passes the caller's object to the merger along with
 * the list of started futures.
 */
package app.core2;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalCollector {
    public final Context context;
    public final Set<SignalSource> providers;
    public final ResultHandler reporter;
    public long lastStartTime = 0;
    public final Executor executor;
    public final Scheduler scheduler;
    public int startedCount = 0;

    public SignalCollector(Context context, BackgroundExecutor executor, Set<SignalSource> set, ResultHandler reporter, Scheduler scheduler) {
        this.context = context;
        this.executor = executor;
        this.providers = set;
        this.reporter = reporter;
        this.scheduler = scheduler;
    }

    public final FutureChain collectSignals(Object result) {
        Tracker tracker = e.Components.newTracker(this.context, 8);
        tracker.start();
        ArrayList<t6.ErrorSink> list = new ArrayList<>(this.providers.size());

        // Signal ids listed in the flag are skipped.
        List list2 = new ArrayList();
        adsinternal.Flag skippedIds = Flags.SKIPPED_SIGNAL_IDS;
        if (!((String) adsclient.ClientSettings.instance.flags.read(skippedIds)).isEmpty()) {
            list2 = Arrays.asList(((String) adsclient.ClientSettings.instance.flags.read(skippedIds)).split(","));
        }
        this.lastStartTime = SystemClock.elapsedRealtime();
        Iterator<SignalSource> providers = this.providers.iterator();
        while (providers.hasNext()) {
            SignalSource provider = providers.next();
            if (!list2.contains(String.valueOf(provider.getSignalId()))) {
                // Each source gets its own start time, taken just before its future is requested,
                // for its timing listener.
                long startTime = SystemClock.elapsedRealtime();
                t6.ErrorSink sink = provider.getFuture();
                sink.addListener(new SignalTimingListener(this, startTime, provider), ErrorLevel.CALLBACK_EXECUTOR);
                list.add(sink);
            }
        }

        // The merger receives the same list that whenAll waits on, and it runs on this collector's
        // executor.
        FutureChain result4 = ProtoUtil.whenAll(list).transform(new SignalMerger(1, list, result), this.executor);
        if (TraceConfig.isEnabled()) {
            TraceReporter.report(result4, this.reporter, tracker, false);
        }
        return result4;
    }
}
