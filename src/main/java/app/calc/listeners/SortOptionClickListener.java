/*
 * One click listener shared by sort sheets, settings, terms, home, board and calculator screens;
 * kind picks how target is cast and what runs. Kinds 0 and 1 serve the sort sheet (Z–A order,
 * close), 2 to 4 move between pages, 5 hides board info, 6 resets the capacitor calculator, 7
 * switches the inductor calculator to serial, and any other kind runs the resistor calculation. A
 * kind paired with a target of another type fails with ClassCastException on click.
 */
package app.calc.listeners;

import app.navigation.ElectronicsFragmentsParent;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.SettingsFragment;
import com.jallevex.electrobox.electronics.fragments.TermsFragment;
import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.CapacitorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.InductorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResConCalc;

import app.calc.model.BooleanField;
import app.loader.SearchIndex;
import pages.FragmentHost;

public final class SortOptionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SortOptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Tints change at once; the Z–A sort runs 32 ms later through a posted
            // ItemsSortRunnable.
            case 0:
                ((SortBottomSheetProvider) target).updateSortTints(SearchIndex.SearchOrder.ZA);
                ((SortBottomSheetProvider) target).fragment.postDelayed(new ItemsSortRunnable(((SortBottomSheetProvider) target), SearchIndex.SearchOrder.ZA), 32);
                break;
            case 1:
                ((SortSheetFactory) target).sheet.dismissAll();
                break;
            case 2:
                ((ElectronicsFragmentsParent) ((SettingsFragment) target).getFragmentParent()).container.post(new SettingsRefreshRunnable((SettingsFragment) target));
                break;
            case 3:
                ((ElectronicsFragmentsParent) ((TermsFragment) target).getFragmentParent()).navigateBack();
                break;
            case 4:
                ((ElectronicsFragmentsParent) ((HomeFragment) target).getFragmentParent()).navigateTo("WorkingOn", false, null);
                break;
            case 5:
                ((StandardArduinoLayout) target).setShowInfo(false);
                break;
            case 6:
                final CapacitorsConCalc calc = (CapacitorsConCalc) target;
                // Same order as the inductor reset: item data, errors, views, then old outputs
                // dropped before refresh.
                calc.initItems();
                calc.recomputeErrors();
                calc.initViews();
                calc.outputsContainer.removeAllViews();
                calc.refresh();
                break;
            case 7:
                InductorsConCalc serialCalc = (InductorsConCalc) target;
                // Serial and parallel are kept mutually exclusive. A click while serial is already
                // on does nothing; otherwise serial is enabled, parallel disabled and the form
                // refreshed.
                final BooleanField f = (BooleanField) serialCalc.itemsByKey.get("serial");
                if (!f.isEnabled()) {
                    f.setEnabled(true);
                    final BooleanField f2 = (BooleanField) serialCalc.itemsByKey.get("parallel");
                    f2.setEnabled(false);
                    serialCalc.refresh();
                    // Recalculates only when results are already on screen: with zero output
                    // children the switch just changes mode without computing or showing the error
                    // bar.
                    if (serialCalc.outputsContainer.getChildCount() > 0) {
                        try {
                            serialCalc.calculate();
                        } catch (Throwable e) {
                            serialCalc.showBar();
                        }
                    }
                }
                break;
            // Every other kind casts target to ResConCalc and runs calculate, routing any
            // Throwable to the error bar.
            default:
                ResConCalc serialCalc2 = (ResConCalc) target;
                try {
                    serialCalc2.calculate();
                } catch (Throwable e) {
                    serialCalc2.showBar();
                }
                break;
        }
    }
}
