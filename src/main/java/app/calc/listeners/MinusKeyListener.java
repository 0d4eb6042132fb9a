package app.calc.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.ItemsFragment;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.FreqCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.RMSCalc;

import widgets.RatingController;

import java.util.ArrayList;

import app.navigation.ElectronicsFragmentsParent;
import preferences.StringListPreference;

/**
 * Click listener keyed by kind; target must be the type each case casts to.
 */
public final class MinusKeyListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MinusKeyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4, 6 and 7; each target must be the type its case casts to.
        switch (kind) {
            case 0:
                {
                    // The items page's sort button opens the sort sheet.
                    ItemsFragment fragment = (ItemsFragment) target;
                    ((ElectronicsFragmentsParent) fragment.getFragmentParent()).showFeature(new SortBottomSheetProvider(fragment));
                    break;
                }
            case 1:
                {
                    // The search page's clear button forgets the recent searches and their chips.
                    SearchFragment fragment = (SearchFragment) target;
                    ((androidx.lifecycle.PreferenceStore) fragment.dataStore.target).put((StringListPreference) fragment.dataStore.extra, new ArrayList<String>());
                    // The stored list and the chips on screen are cleared together so they stay in
                    // step.
                    fragment.recentSearchesGroup.removeAllViews();
                    fragment.recentSearchesContainer.setVisibility(View.GONE);
                    break;
                }
            case 2:
                // The port page's back button.
                ((ElectronicsFragmentsParent) target).navigateBack();
                break;
            case 3:
                {
                    FreqCalc calc = (FreqCalc) target;
                    try {
                        // Any failure while adding the outputs shows the bar instead of ending the
                        // click.
                        calc.addOutputs();
                    } catch (Throwable e) {
                        calc.showBar();
                    }
                    break;
                }
            case 4:
                {
                    RMSCalc calc = (RMSCalc) target;
                    // Restores the default voltage and option, then clears errors and results.
                    calc.initItems();
                    calc.recomputeErrors();
                    calc.refresh();
                    calc.outputsGrid.removeAllViews();
                    break;
                }
            case 6:
                {
                    // The keypad's minus key shows or hides the sign in front of the typed value.
                    View sign = (View) target;
                    // Toggles between VISIBLE and GONE; a sign that is INVISIBLE becomes VISIBLE.
                    sign.setVisibility(sign.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    break;
                }
            case 7:
                // The first star of the rate prompt.
                ((RatingController) target).setRating(1);
                break;
            default:
                // Kind 5 and unknown kinds do nothing.
                break;
        }
    }
}
