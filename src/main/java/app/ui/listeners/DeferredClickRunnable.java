/*
 * Performs the navigation for a clicked list row. Both modes open the "Work" page with the clicked
 * item's id; mode only decides which adapter type is cast to reach the owning fragment through its
 * outer field. Mode 0 expects HomeFragment.WishAdapter and any other mode
 * WorkingOnFragment.ItemAdapter, while item must be an app.ports2.ItemAdapter in both.
 * ItemClickListener builds it with the mode set from its adapter type.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;
import com.jallevex.electrobox.electronics.fragments.workingon.WorkingOnFragment;

import pages.BaseFragment;
import app.navigation.ElectronicsFragmentsParent;
import app.ports2.ItemAdapter;

public final class DeferredClickRunnable implements Runnable {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public DeferredClickRunnable(RecyclerView.Adapter adapter, Object item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                HomeFragment.WishAdapter wishAdapter = (HomeFragment.WishAdapter) adapter;
                ItemAdapter clickedItem = (ItemAdapter) item;
                BaseFragment fragment = wishAdapter.outer;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Work", false, clickedItem.id);
                break;
            }
            default: {
                WorkingOnFragment.ItemAdapter workAdapter = (WorkingOnFragment.ItemAdapter) adapter;
                BaseFragment fragment = workAdapter.outer;
                int id = ((ItemAdapter) item).id;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Work", false, id);
                break;
            }
        }
    }
}
