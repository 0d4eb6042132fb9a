/*
 * One click listener for several screens, choosing by kind how target is cast. Kind 0 applies the
 * predefined sort order, 1 opens the privacy page from settings, 2 dismisses a sheet, 3 shows a
 * board image zoomed, 4 runs the inductor calculation, 5 shows the band field of the color
 * resistor calculator, and any other kind sets a rating of 5.
 */
package app.calc.listeners;

import app.navigation.ElectronicsFragmentsParent;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.SettingsFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.InductorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResistorByColorCalc;

import app.loader.SearchIndex;
import pages.FragmentHost;
import widgets.RatingController;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public SettingsClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Tints change at once, while the predefined sort itself runs 32 ms later through a
            // posted ItemsSortRunnable.
            case 0:
                ((SortBottomSheetProvider) target).updateSortTints(SearchIndex.SearchOrder.PREDEFINED);
                ((SortBottomSheetProvider) target).fragment.postDelayed(new ItemsSortRunnable(((SortBottomSheetProvider) target), SearchIndex.SearchOrder.PREDEFINED), 32);
                break;
            case 1:
                ((ElectronicsFragmentsParent) ((SettingsFragment) target).getFragmentParent()).navigateTo("Privacy", false, null);
                break;
            case 2:
                ((SettingsAction) target).sheet.dismissAll();
                break;
            case 3:
                ((StandardArduinoLayout) target).showZoomedImage();
                break;
            // Any Throwable thrown by calculate is routed to the error bar and does not reach
            // the click dispatcher.
            case 4:
                final InductorsConCalc calc = (InductorsConCalc) target;
                try {
                    calc.calculate();
                } catch (Throwable e) {
                    calc.showBar();
                }
                break;
            case 5:
                ((ResistorByColorCalc) target).showField(((ResistorByColorCalc) target).bandOption.name);
                break;
            // Every kind above 5 lands here and sets the rating to 5.
            default:
                ((RatingController) target).setRating((5));
        }
    }
}
