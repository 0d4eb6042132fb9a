package app.calc.listeners;

import com.jallevex.electrobox.electronics.fragments.ItemsFragment;

import app.navigation.ElectronicsFragmentsParent;
import app.navigation.GoPremiumPresenter;

/**
 * Opens a row of the items page after its pulse: a locked item shows the Go Premium sheet instead
 * of its page.
 */
public final class ItemOpenTask implements Runnable {
    public final ItemsFragment fragment;
    public final int id;

    public ItemOpenTask(ItemsFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void run() {
        // Runs after the pulse, so the fragment must still have its parent by then.
        ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) fragment.getFragmentParent();
        // A locked item never navigates; the premium sheet shows over the current page.
        if (ItemsFragment.isItemLocked(fragment, id)) {
            parent.showFeature(new GoPremiumPresenter(parent));
        } else {
            parent.navigateTo("Item", false, id);
        }
    }
}
