package tasks;

import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;

import app.loader.SearchIndex;
import app.navigation.ElectronicsFragmentsParent;

/**
 * Run after the pulse of the Components page's interfaces tile (kind 1): opens Items for
 * INTERFACE.
 */
public final class DelayedRunnable implements Runnable {
    public final ComponentsFragment fragment;
    public final int kind;

    public DelayedRunnable(ComponentsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Items " + SearchIndex.SearchCategory.INTERFACE, false, SearchIndex.SearchCategory.INTERFACE);
    }
}
