/*
 * Runnable that dispatches on type: 0 ends a tablet transition, 1 opens the ARDUINO item list, 2
 * scrolls a NestedScrollView down, 3 binds prices on the premium sheet, and any other value
 * refreshes an InstallationManager's entry. That last branch reads the entry under a two-level
 * lock and may rewrite it. It then caches the entry and queues a RefreshTask on the manager's
 * executor.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import com.jallevex.electrobox.electronics.UserInterfaceTablet;
import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;
import com.jallevex.electrobox.electronics.ui.GoPremiumBS;

import app.loader.SearchIndex;

import pages.BaseFragment;

import core.AppInstance;

import entries.Entry;
import entries.EntryStore;

import installations.InstallationManager;
import installations.RefreshTask;

import app.cables.CableBase;

import app.navigation.ElectronicsFragmentsParent;

public final class MultiTask implements Runnable {
	public final Object target;
	public final int type;

	public MultiTask(int type, Object target) {
		this.type = type;
		this.target = target;
	}

    @Override
    public final void run() {
		Object obj = this.target;
		switch (this.type) {
			case 0:
				((UserInterfaceTablet) obj).transitioning = false;
				return;
			case 1:
				BaseFragment componentsFragment = (ComponentsFragment) obj;
				((ElectronicsFragmentsParent) componentsFragment.getFragmentParent()).navigateTo("Items " + SearchIndex.SearchCategory.ARDUINO, false, SearchIndex.SearchCategory.ARDUINO);
				return;
			case 2:
				NestedScrollView nestedScrollView = (NestedScrollView) obj;
				// Targets a scroll offset equal to the view's own height, one viewport below the
				// top.
				nestedScrollView.smoothScrollTo(0, nestedScrollView.getHeight());
				return;
			case 3:
				GoPremiumBS goPremiumBS = (GoPremiumBS) obj;
				goPremiumBS.bindPrices();
				return;
			default:
				InstallationManager manager = (InstallationManager) obj;
				Object lock = InstallationManager.LOCK;
				Entry entry;
				// The static LOCK serialises threads within the process, while the file lock guards
				// the store across processes. Both are held for the whole read-modify-write.
				synchronized (InstallationManager.LOCK) {
					AppInstance app = manager.app;
					// This check runs before acquireLock, so if it throws, no process lock has
					// been taken.
					app.checkNotDeleted();
					// acquireLock can return null, and then the read and write run under the
					// static lock alone; the finally block releases only a non-null lock.
					CableBase processLock = CableBase.acquireLock(app.context);
					try {
						entry = manager.store.read();
						int status = entry.status;
						boolean shouldRegenerate = false;
						// Only statuses 1 and 2 trigger regeneration: an entry read with status 2
						// gets a new id from createId and status 3 and is written back, while
						// status 3 or any other value is kept as read.
						if (status == 2 || status == 1) {
							shouldRegenerate = true;
						}
						if (shouldRegenerate) {
							// give the entry a new id and mark it with status 3
							String id = manager.createId(entry);
							EntryStore store = manager.store;
							Entry.Builder builder = new Entry.Builder(entry);
							builder.id = id;
							builder.setStatus(3);
							entry = builder.build();
							// The write happens inside the try, so both locks are still held when
							// the rebuilt entry is stored.
							store.write(entry);
						}
					} finally {
						if (processLock != null) {
							processLock.release2();
						}
					}
				}
				// Runs after both locks are released, with the entry as written or, if nothing was
				// regenerated, as read; an exception from read or write skips this and the
				// refresh.
				manager.updateCache(entry);
				// Each time this branch completes, a new RefreshTask for this manager is queued on
				// its executor.
				manager.executor.execute(new RefreshTask(manager));
				return;
		}
	}
}
