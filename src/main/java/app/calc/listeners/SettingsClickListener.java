/*
 * Handles settings, sort and calculator clicks, selected by kind, with the owner cast to the type
 * each branch expects. Kind 0 sets the predefined sort. Kinds 1 and 7 open a feature sheet with a
 * SettingsAction or a ReportBugAction. Kind 2 opens Terms, and any kind without its own case
 * navigates back from notifications. The calculator branches switch capacitors to serial, switch
 * inductors to parallel, or reset the resistor calculator.
 */
package app.calc.listeners;

import android.view.View;

import pages.BaseFragment;
import app.calc.model.BooleanField;
import app.loader.SearchIndex;
import app.navigation.ElectronicsFragmentsParent;
import com.jallevex.electrobox.electronics.fragments.SettingsFragment;
import com.jallevex.electrobox.electronics.fragments.WelcomeFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.CapacitorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.InductorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResConCalc;
import com.jallevex.electrobox.electronics.fragments.notifications.NotificationsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be the type the kind expects, or the cast throws on click.
     */
    public final Object owner;

    public SettingsClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SortSheetFactory factory = (SortSheetFactory) owner;
                SearchIndex.SearchOrder state = SearchIndex.SearchOrder.PREDEFINED;
                factory.updateSelection(state);
                // The selection updates at once and applySort runs 32 ms later through
                // SearchRunnable.
                factory.fragment.postDelayed(new SearchRunnable(factory, state), 32L);
                return;
            }
            case 1: {
                SettingsFragment fragment = (SettingsFragment) owner;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).showFeature(new SettingsAction(fragment));
                return;
            }
            case 7: {
                // The report-a-bug row opens its sheet the way case 1 opens the feature request.
                SettingsFragment fragment = (SettingsFragment) owner;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).showFeature(new ReportBugAction(fragment));
                return;
            }
            case 2: {
                BaseFragment fragment = (WelcomeFragment) owner;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Terms", false, null);
                return;
            }
            case 3: {
                CapacitorsConCalc calc = (CapacitorsConCalc) owner;
                BooleanField serial = (BooleanField) calc.itemsByKey.get("serial");
                // Acts only when serial is off. It then disables parallel, refreshes, and
                // recalculates only if results are shown; a failed calculation shows the error
                // bar.
                if (!serial.isEnabled()) {
                    serial.setEnabled(true);
                    ((BooleanField) calc.itemsByKey.get("parallel")).setEnabled(false);
                    calc.refresh();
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
            case 4: {
                InductorsConCalc calc = (InductorsConCalc) owner;
                BooleanField parallel = (BooleanField) calc.itemsByKey.get("parallel");
                // Same switch as the capacitor branch, but sets the inductor calculator to
                // parallel.
                if (!parallel.isEnabled()) {
                    parallel.setEnabled(true);
                    ((BooleanField) calc.itemsByKey.get("serial")).setEnabled(false);
                    calc.refresh();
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
            case 5: {
                ResConCalc calc = (ResConCalc) owner;
                // Fields are rebuilt first, so errors and views come from fresh values. Clearing
                // the outputs means later serial or parallel switches skip recalculating until
                // results are shown again.
                calc.initFields();
                calc.recomputeErrors();
                calc.initViews();
                calc.outputsContainer.removeAllViews();
                calc.refresh();
                return;
            }
            // Covers kind 6 and every kind without its own case.
            default: {
                BaseFragment fragment = (NotificationsFragment) owner;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateBack();
                return;
            }
        }
    }
}
