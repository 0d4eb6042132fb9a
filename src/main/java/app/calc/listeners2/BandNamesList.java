/*
 * Fills the list with four localized strings, the resources bands_3, bands_4, bands_5 and bands_6
 * in that order. It reads them through the calculator's context, so the calculator must already
 * have a context when this list is built.
 */
package app.calc.listeners2;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResistorCodeCalc;

import java.util.ArrayList;

public final class BandNamesList extends ArrayList<String> {

    public BandNamesList(ResistorCodeCalc calc) {
        add(calc.getContext().getString(R.string.bands_3));
        add(calc.getContext().getString(R.string.bands_4));
        add(calc.getContext().getString(R.string.bands_5));
        add(calc.getContext().getString(R.string.bands_6));
    }
}
