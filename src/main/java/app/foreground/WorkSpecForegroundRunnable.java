/*
 * Loads one work specification by id and, if it has constraints, registers it with the dispatcher
 * so that its constraints are tracked; a missing spec or one without constraints is ignored.
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import workmodel.WorkSpec;
import workmodel.WorkSpecDao;
import workmodel.WorkSpecDaoImpl;

public final class WorkSpecForegroundRunnable implements Runnable {

    public final SystemForegroundDispatcher foregroundProcessor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public WorkSpecForegroundRunnable(SystemForegroundDispatcher dispatcher, WorkDatabase workDatabase, String str) {
        this.foregroundProcessor = dispatcher;
        this.workDatabase = workDatabase;
        this.workSpecId = str;
    }

    @Override
    public final void run() {
        WorkSpecDao workSpecDao = this.workDatabase.workSpecDao();
        String id = this.workSpecId;
        // The DAO must be a WorkSpecDaoImpl or the cast fails; the query runs before the lock is
        // taken, so the lock is not held during database work.
        WorkSpec workSpec = ((WorkSpecDaoImpl) workSpecDao).getWorkSpec(id);
        if (workSpec == null || !workSpec.hasConstraints()) {
            return;
        }
        // The map, the tracked collection and the tracker change together under the dispatcher's
        // lock, and the tracker receives the whole tracked collection, not just the new spec.
        synchronized (this.foregroundProcessor.mLock) {
            this.foregroundProcessor.mWorkSpecById.put(this.workSpecId, workSpec);
            this.foregroundProcessor.mTrackedWorkSpecs.add(workSpec);
            this.foregroundProcessor.mConstraintsTracker.replace(this.foregroundProcessor.mTrackedWorkSpecs);
        }
    }
}
