package app.ui.runnables;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;

import app.loader.SearchIndex;
import app.navigation.ElectronicsFragmentsParent;

/**
 * Kind 1: run after the pulse of the Components page's interfaces tile, opens Items for
 * INTERFACE. Kind 2: run a while after the home rate card was answered, the card goes away.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((ElectronicsFragmentsParent) ((ComponentsFragment) target).getFragmentParent()).navigateTo("Items " + SearchIndex.SearchCategory.INTERFACE, false, SearchIndex.SearchCategory.INTERFACE);
                break;
            default:
                ((View) target).setVisibility(View.GONE);
                break;
        }
    }
}
