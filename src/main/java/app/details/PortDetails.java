package app.details;

import app.navigation.ElectronicsFragmentsParent;

/** Opens the item page of one catalogue id. */
public final class PortDetails {
    public final int itemId;

    public PortDetails(int itemId) {
        this.itemId = itemId;
    }

    public final void onItemSelected(ElectronicsFragmentsParent parent) {
        // Passes true as navigateTo's second argument; the home news cards pass false.
        parent.navigateTo("Item", true, itemId);
    }
}
