package app.loader;

import base.BaseFragment;
import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import host.ElectronicsFragmentsParent;

/**
 * Runnable posted back to a handler thread. Kind 0 ends the loading state of a SearchIndex. Any
 * other kind asks the parent of a ComponentsFragment to show a category.
 */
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
                // The flag is cleared before the loop, so every listener receives false.
                index.pending = false;
                // Each entry in recentQueries is called once, in the collection's iteration order.
                for (final SearchIndex.BoolListener listener : index.recentQueries) {
                    listener.onChanged(index.pending);
                }
                return;
            }
            // The target must be a ComponentsFragment whose parent is an
            // ElectronicsFragmentsParent. Either cast throws ClassCastException otherwise.
            default: {
                BaseFragment fragment = (ComponentsFragment) target;
                int priority = ComponentsFragment.MESSAGE;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).showCategory(
                        "Items",
                        false,
                        SearchIndex.SearchCategory.CALCULATOR
                );
            }
        }
    }
}
