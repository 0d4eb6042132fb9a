package app.tasks;

import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;

import app.navigation.ElectronicsFragmentsParent;

/** Run after the click pulse of a home news card (kind 1): opens the card's item page. */
public final class PositionTask implements Runnable {
    public final int itemId;
    public final int kind;
    public final Object target;

    public PositionTask(int itemId, int kind, Object target) {
        this.itemId = itemId;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // target must be a HomeFragment.NewsAdapter; its outer fragment's host does the
        // navigation, passing false.
        HomeFragment fragment = ((HomeFragment.NewsAdapter) target).outer;
        ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Item", false, itemId);
    }
}
