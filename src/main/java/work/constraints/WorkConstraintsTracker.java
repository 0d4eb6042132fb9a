package work.constraints;

import android.content.Context;

import java.util.Collection;

import work.Logger;

import executor.TaskExecutor;

import trackers.ConstraintTracker;
import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.NetworkConnectedTracker;
import trackers.NetworkMeteredTracker;
import trackers.NetworkNotRoamingTracker;
import trackers.NetworkUnmeteredTracker;
import trackers.StorageNotLowTracker;

import sources.ConstraintSource;

/**
 * Keeps a record of all {@link ConstraintTracker}s to provide a single API to
 * decide whether a work item can be scheduled
 */
public final class WorkConstraintsTracker implements ConstraintTracker.Listener {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final ValueCommitter listener;
    public final ConstraintTracker<?>[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor,
                                  ValueCommitter listener) {
        // Trackers get the application context, so none of them keeps a reference to the context
        // passed in.
        context = context.getApplicationContext();
        this.listener = listener;
        constraintControllers =
                new ConstraintTracker<?>[]{
                        new BatteryNotLowTracker(context, taskExecutor),
                        new BatteryChargingTracker(context, taskExecutor),
                        new StorageNotLowTracker(context, taskExecutor),
                        new NetworkConnectedTracker(context, taskExecutor),
                        new NetworkNotRoamingTracker(context, taskExecutor),
                        new NetworkUnmeteredTracker(context, taskExecutor),
                        new NetworkMeteredTracker(context, taskExecutor)};

        lock = new Object();
    }

    /**
     * @param workSpecId The id of the work to check constraints for.
     * @return {@code true} if all constraints for the work are met.
     */
    public final boolean areAllConstraintsMet(String workSpecId) {
        // All three public methods hold this lock, so a check never sees a work set that is half
        // replaced.
        synchronized (lock) {
            // Returns false at the first blocking tracker; array order only decides which tracker
            // gets logged.
            for (ConstraintTracker tracker : constraintControllers) {
                // The work is constrained when the tracker has a constrained value and tracks this id
                final Object currentValue = tracker.currentValue;
                // A tracker whose current value is still null never blocks work, whatever ids it
                // tracks.
                if (currentValue != null && tracker.isConstrained(currentValue)
                        && tracker.workSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG,
                            String.format("Work %s constrained by %s", workSpecId, tracker.getClass().getSimpleName()));
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Replaces the existing set of work with a new set.
     *
     * @param workSpecs List of currently active work
     */
    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            // Detach this tracker from every controller.
            for (ConstraintTracker tracker : constraintControllers) {
                // Every controller is detached before its work set changes and reattached
                // afterwards; each change of callback is passed to updateCallback with the current
                // value.
                if (tracker.callback != null) {
                    tracker.callback = null;
                    tracker.updateCallback(null, tracker.currentValue);
                }
            }

            // Replace the tracked work.
            for (ConstraintTracker<?> tracker : constraintControllers) {
                tracker.replace(workSpecs);
            }
            // Reattach the listener.
            for (ConstraintTracker tracker : constraintControllers) {
                // Controllers already pointing at this tracker are left alone, so updateCallback
                // is not called for them again.
                if (tracker.callback != this) {
                    tracker.callback = this;
                    tracker.updateCallback(this, tracker.currentValue);
                }
            }
        }
    }

    /**
     * Clears the tracked work of every controller and detaches it from its source.
     */
    public final void reset() {
        synchronized (lock) {
            for (ConstraintTracker tracker : constraintControllers) {
                // Trackers with no work are skipped, and their source is left untouched.
                if (!tracker.workSpecIds.isEmpty()) {
                    tracker.workSpecIds.clear();
                    final ConstraintSource source = tracker.source;
                    synchronized (source.lock) {
                        // Tracking stops only when the last listener leaves the source; the
                        // listeners are changed under the source's own lock.
                        if (source.listeners.remove(tracker) && source.listeners.isEmpty()) {
                            source.stopTracking();
                        }
                    }
                }
            }
        }
    }
}
