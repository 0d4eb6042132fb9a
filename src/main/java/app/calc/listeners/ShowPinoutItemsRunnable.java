/*
 * Task that opens the pinout items list from the components screen when run.
 */
package app.calc.listeners;

import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import app.loader.SearchIndex;
import app.navigation.ElectronicsFragmentsParent;

public final class ShowPinoutItemsRunnable implements Runnable {
    public final ComponentsFragment fragment;

    public ShowPinoutItemsRunnable(ComponentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ((ElectronicsFragmentsParent) fragment.getFragmentParent())
                .navigateTo("Items " + SearchIndex.SearchCategory.PINOUT, false, SearchIndex.SearchCategory.PINOUT);
    }
}
