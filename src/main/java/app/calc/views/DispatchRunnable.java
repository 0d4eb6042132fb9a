/*
 * Runnable that carries an integer kind plus two untyped objects and, when run, casts them
 * according to the kind: kinds 0 and 1 navigate to the "Item" page through a fragment parent, and
 * any other kind registers a provider with a LazySet. Each kind must be paired with matching
 * object types, since a mismatch fails with ClassCastException at run time.
 */
package app.calc.views;

import com.jallevex.electrobox.electronics.fragments.quickaccess.QuickAccessFragment;

import java.util.Set;

import pinout.ChipInfo;
import components.LazySet;
import inject.Provider;
import app.navigation.ElectronicsFragmentsParent;

/**
 * Kinds 0 and 1 open the item page of a pinout card or a quick access entry;
 * any other kind adds a provider, or its value once values are resolved, to a {@link LazySet}.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0: // PinoutGridAdapter
                ((ElectronicsFragmentsParent) target).navigateTo("Item", false, ((ChipInfo) payload).id);
                return;
            case 1: { // QuickAccessAdapter
                QuickAccessFragment.QuickAccessAdapter adapter = (QuickAccessFragment.QuickAccessAdapter) target;
                QuickAccessFragment.QuickAccessItem item = (QuickAccessFragment.QuickAccessItem) payload;
                ((ElectronicsFragmentsParent) adapter.outer.getFragmentParent())
                        .navigateTo("Item", false, item.id);
                return;
            }
            default: {
                LazySet set = (LazySet) target;
                Provider provider = (Provider) payload;
                Object element = provider;

                // The null check on values and the add happen under the set's own monitor, so code
                // locking the same set cannot switch it to resolved values in between; once values
                // exist, the provider is resolved with get() while the lock is still held.
                synchronized(set) {
                    Set listeners;
                    if (set.values == null) {
                        listeners = set.providers;
                    } else {
                        listeners = set.values;
                        element = provider.get();
                    }

                    listeners.add(element);
                }
                return;
            }
        }
    }
}
