/*
 * Runs one of two actions chosen by kind. Kind 0 marks a SearchIndex as no longer loading and
 * notifies its listeners; any other kind asks a ComponentsFragment's parent to navigate to the
 * CALCULATOR category.
 */
package app.loader;

import pages.BaseFragment;
import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import app.navigation.ElectronicsFragmentsParent;

public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object target;

    public NotifyTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SearchIndex index = (SearchIndex) target;
                // Cleared before the loop, so every listener receives false.
                index.loading = false;
                // Each listener is called once, in the collection's iteration order.
                for (final SearchIndex.BoolListener listener : new java.util.ArrayList<>(index.listeners)) {
                    listener.onChanged(index.loading);
                }
                return;
            }
            default: {
                BaseFragment fragment = (ComponentsFragment) target;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo(
                        "Items " + SearchIndex.SearchCategory.CALCULATOR,
                        false,
                        SearchIndex.SearchCategory.CALCULATOR
                );
            }
        }
    }
}
