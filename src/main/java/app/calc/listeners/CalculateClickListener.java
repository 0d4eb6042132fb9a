/*
 * Dispatches clicks for several pages by the kind fixed at construction. Each case casts target to
 * the page or calculator it belongs to, then navigates through that page's
 * ElectronicsFragmentsParent, opens the language picker or drives a calculator. Kinds 4 to 6 call
 * into FreqCalc, RMSCalc and ResConCalc, and any other kind does nothing. A kind paired with a
 * target of the wrong type fails with ClassCastException at click time.
 */
package app.calc.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;

import app.navigation.ElectronicsFragmentsParent;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.FreqCalc;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.ItemsFragment;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;
import com.jallevex.electrobox.electronics.fragments.SettingsFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.RMSCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResConCalc;

import app.calc.model.QuantityField;
import app.calc.model.UnitTables;

/**
 * Click listener keyed by kind; target must be the type each case casts to.
 */
public final class CalculateClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CalculateClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The items page's back button.
                ((ElectronicsFragmentsParent) ((ItemsFragment) target).getFragmentParent()).navigateBack();
                break;
            case 1:
                // The search page's back button.
                ((ElectronicsFragmentsParent) ((SearchFragment) target).getFragmentParent()).navigateBack();
                break;
            case 2:
                // The settings page's language row opens the language picker.
                new LanguagePicker((SettingsFragment) target).dialog.show();
                break;
            case 3:
                {
                    // Home's quick access header opens the full favourites list.
                    HomeFragment fragment = (HomeFragment) target;
                    ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("QuickAccess", false, null);
                    break;
                }
            case 4:
                {
                    FreqCalc calc = (FreqCalc) target;
                    // Passes the name of the frequency calculator's current input item to
                    // showField.
                    calc.showField(calc.inputItem.name);
                    break;
                }
            case 5:
                {
                    RMSCalc calc = (RMSCalc) target;
                    try {
                        // Any Throwable thrown while computing is caught and shown through showBar
                        // rather than escaping the click handler.
                        calc.calculateRms();
                    } catch (Throwable e) {
                        calc.showBar();
                    }
                    break;
                }
            case 6:
                {
                    // The add button of the resistor combination calculator.
                    ResConCalc calc = (ResConCalc) target;
                    // Post-increment: the new field takes the current count as its index and the
                    // counter moves past it, so with resistorCount 3 the field is keyed "res3" and
                    // the count becomes 4.
                    int index = calc.resistorCount++;
                    String key = "res" + index;
                    // New resistor fields start at "100" with unit index 0 of the resistance unit
                    // table.
                    QuantityField field = new QuantityField(key, "100", 0, UnitTables.makeResistanceUnits(), 4);
                    field.cachedLabel = calc.getContext().getString(R.string.res_num, "" + index);
                    // The field is registered in both the ordered list and the key map before its
                    // view is added, and recomputeErrors then runs over the enlarged set of
                    // inputs.
                    calc.inputList.add(field);
                    calc.inputsByKey.put(key, field);
                    calc.addResistorField(field);
                    calc.recomputeErrors();
                    break;
                }
            default:
                break;
        }
    }
}
