/*
 * Click handler for one chip in a group. It clears the selected style from every chip, then marks
 * the chip at its own index as selected and stores that index as the field's unit index.
 */
package app.calc.listeners2;

import android.view.View;

import app.calc.model.QuantityField;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;
import com.jallevex.electrobox.electronics.ui.Chips;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChipSelectListener implements View.OnClickListener {

    public final ArrayList chips;
    public final int index;
    public final QuantityField selection;

    public ChipSelectListener(ArrayList chips, int index, QuantityField selection) {
        this.chips = chips;
        this.index = index;
        this.selection = selection;
    }

    @Override
    public final void onClick(View v) {
        Iterator iterator = chips.iterator();
        while (iterator.hasNext()) {
            StandardCalcLayout.styleChip((Chips) iterator.next(), false);
        }
        // This must come after the loop, because the loop resets every chip and would otherwise
        // undo this selection.
        StandardCalcLayout.styleChip((Chips) chips.get(index), true);
        selection.unitIndex = index;
    }
}
