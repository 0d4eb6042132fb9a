/*
 * Runs one of six actions on its target, chosen by kind: a guarded reporting pass, a flag load, a
 * restart of a host listener's timeout, a refresh, a flag-gated collection trigger, or a
 * signal-collection timeout failure.
 */
package app.core2;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object target;
    public TaskRunner2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Object syncLock;
                // The running flag is read and set under the task's lock, so an overlapping run
                // returns at once instead of running runOnce twice.
                synchronized (((ReportingTask) target).lock) {
                    if (((ReportingTask) target).running) {
                        return;
                    }
                    ((ReportingTask) target).running = true;
                }
                try {
                    ReportingTask.runOnce((ReportingTask) target);
                } catch (Exception e) {
                    ((ReportingTask) target).errorReporter.report(2023, -1L, e);
                }
                // Reached after success and after a caught Exception alike, so the flag is cleared
                // and later runs can go ahead.
                syncLock = ((ReportingTask) target).lock;
                synchronized (syncLock) {
                    ((ReportingTask) target).running = false;
                    return;
                }
            case 1:
                FlagRegistry.load(((FlagLoader) target).source);
                return;
            case 2:
                HostListener taskWrapper = ((ListenerHost) target).listener;
                if (taskWrapper != null) {
                    TimedHostListener taskQueue = (TimedHostListener) taskWrapper;
                    TimeoutTask taskTimeout = taskQueue.timeoutTask;
                    taskTimeout.finished = false;
                    // Removing the pending timeout before posting it again restarts the 250 ms
                    // wait on each run rather than stacking timeouts.
                    consentcore.MainThread.handler.removeCallbacks(taskTimeout);
                    consentcore.MainThread.handler.postDelayed(taskTimeout, 250L);
                    consentcore.MainThread.handler.post(new g2.IndexedRunnable(5, taskQueue));
                }
                return;
            case 3:
                ((Refresher) target).refresh();
                return;
            case 4:
                adsinternal.Flag debug = FlagRegistry.collectorCheckFlag;
                if (((Boolean) adsclient.ClientSettings.instance.flags.read(debug)).booleanValue() && a5.Services.runtime.enabled) {
                    ((CollectionTrigger) target).trigger();
                }
                return;
            default:
                // Any kind above 4 lands here; the failure is reported while holding the
                // callback's own monitor.
                SignalCollectionCallback adRequestParameters = (SignalCollectionCallback) target;
                synchronized (adRequestParameters) {
                    adRequestParameters.reportFailure("Signal collection timeout.", 3);
                    return;
                }
        }
    }
}
