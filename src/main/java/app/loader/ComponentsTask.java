package app.loader;

import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;

import app.navigation.ElectronicsFragmentsParent;

/**
 * Run after the pulse of the Components page's calculators tile (kind 1): opens Items for
 * CALCULATOR.
 */
public final class ComponentsTask implements Runnable {
    public final int kind;
    public final ComponentsFragment fragment;

    public ComponentsTask(int kind, ComponentsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Items " + SearchIndex.SearchCategory.CALCULATOR, false, SearchIndex.SearchCategory.CALCULATOR);
    }
}
