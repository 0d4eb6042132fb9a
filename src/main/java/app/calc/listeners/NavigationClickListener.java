/*
 * Handles clicks that navigate, sort or change calculator modes, picking a branch by kind and
 * casting the owner to the matching type. Navigation goes through the ElectronicsFragmentsParent
 * of the owning fragment: the store page, Search, Privacy or Components. The other branches set an
 * A-Z search sort, request ad consent, close a zoom view, switch capacitors to parallel, add an
 * inductor input or switch resistors to serial. A mismatched kind and owner throw a
 * ClassCastException on click.
 */
package app.calc.listeners;

import android.view.View;
import android.view.ViewGroup;

import pages.BaseFragment;
import app.calc.model.BooleanField;
import app.calc.model.QuantityField;
import app.calc.model.UnitTables;
import app.loader.SearchIndex;
import app.navigation.ElectronicsFragmentsParent;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.AppsFragment;
import com.jallevex.electrobox.electronics.fragments.ItemsAdapter;
import com.jallevex.electrobox.electronics.fragments.ItemsFragment;
import com.jallevex.electrobox.electronics.fragments.SettingsFragment;
import com.jallevex.electrobox.electronics.fragments.WelcomeFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.CapacitorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.InductorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResConCalc;
import com.jallevex.electrobox.electronics.fragments.notifications.NotificationsFragment;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 to 8 have their own branches; any other value treats the owner as a NotificationsAdapter.
     */
    public final int kind;
    public final Object owner;

    public NavigationClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                BaseFragment fragment = (AppsFragment) owner;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).openPlayStore("com.example.relatedapp");
                return;
            }
            case 1: {
                ItemsFragment fragment = ((ItemsAdapter) owner).fragment;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Search", false, fragment.category);
                return;
            }

            case 2: {
                SortSheetFactory factory = (SortSheetFactory) owner;
                SearchIndex.SearchOrder state = SearchIndex.SearchOrder.AZ;
                factory.updateSelection(state);
                // The selection changes now and the sort is applied 32 ms later by SearchRunnable.
                factory.fragment.postDelayed(new SearchRunnable(factory, state), 32L);
                return;
            }
            case 3: {
                BaseFragment fragment = (SettingsFragment) owner;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).ads.requestConsent(true);
                return;
            }
            case 4: {
                BaseFragment fragment = (WelcomeFragment) owner;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Privacy", false, null);
                return;
            }
            case 5: {
                View view = (StandardArduinoLayout) owner;
                ViewGroup zoom = (ViewGroup) view.findViewById(R.id.zoom_view);
                // Only a visible zoom view is hidden and loses its child at index 1. A second
                // click finds it gone and removes nothing more, and child 0 is always kept.
                if (zoom.getVisibility() == View.VISIBLE) {
                    zoom.setVisibility(View.GONE);
                    zoom.removeViewAt(1);
                }
                return;
            }
            case 6: {
                CapacitorsConCalc calc = (CapacitorsConCalc) owner;
                BooleanField parallel = (BooleanField) calc.itemsByKey.get("parallel");
                // Does nothing when parallel is already on. Otherwise serial is turned off, so
                // exactly one of the two flags ends up enabled.
                if (!parallel.isEnabled()) {
                    parallel.setEnabled(true);
                    ((BooleanField) calc.itemsByKey.get("serial")).setEnabled(false);
                    calc.refresh();
                    // A recalculation runs only when results are already shown. Any failure is
                    // reported through the error bar and does not crash.
                    if (calc.outputsContainer.getChildCount() > 0) {
                        try {
                            calc.calculate();
                        } catch (Throwable t) {
                            calc.showBar();
                        }
                    }
                }
                return;
            }
            case 7: {
                InductorsConCalc calc = (InductorsConCalc) owner;
                // The count before the increment numbers the new input. At inputCount 2 the key is
                // "res2", the label uses "2" and the count becomes 3.
                int index = calc.inputCount++;
                String key = "res" + index;
                QuantityField field = new QuantityField(key, "100", 0, UnitTables.makeInductanceUnits(), 4);
                String num = "" + index;
                field.cachedLabel = calc.getContext().getString(R.string.inductor_num, num);
                calc.items.add(field);
                // The field is registered in the list and the key map before its view is added,
                // then errors are recomputed with it included.
                calc.itemsByKey.put(key, field);
                calc.addInputField(field);
                calc.recomputeErrors();
                return;
            }
            case 8: {
                ResConCalc calc = (ResConCalc) owner;
                BooleanField serial = (BooleanField) calc.inputsByKey.get("serial");
                // Mirror of the parallel switch: it acts only if serial is off, and it
                // recalculates only when outputs are already shown.
                if (!serial.isEnabled()) {
                    serial.setEnabled(true);
                    ((BooleanField) calc.inputsByKey.get("parallel")).setEnabled(false);
                    calc.refresh();
                    if (calc.outputsContainer.getChildCount() > 0) {
                        try {
                            calc.calculate();
                        } catch (Throwable t) {
                            // A failed recalculation shows the error bar instead of propagating.
                            calc.showBar();
                        }
                    }
                }
                return;
            }
            default: {
                // The navigation runs from the fragment that owns the adapter, not from the
                // adapter.
                BaseFragment fragment = ((NotificationsFragment.NotificationsAdapter) owner).notificationsFragment;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Components", false, null);
                return;
            }
        }
    }
}
