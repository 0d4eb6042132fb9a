/*
 * Cell provider for the range calculator's grid. Each cell is a number field bound to input 4 or
 * input 5, chosen from the option value and the cell index. Odd cells get the side margin.
 */
package app.calc.listeners2;

import android.view.View;
import android.view.ViewGroup;

import app.calc.model.ValueField;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.RangeCalc;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;

public final class RangeGridAdapter implements CustomGridLayout.CellProvider {

    public final RangeCalc calc;

    public RangeGridAdapter(RangeCalc calc) {
        this.calc = calc;
    }

    @Override
    public final View createView(int index, ViewGroup parent) {
        View view = calc.inflateNumField(parent);
        boolean pick;
        // With option 0, cell 0 gets input 4 and the other cells get input 5. With any other
        // option, cell 1 gets input 4 and the others get input 5. The option must parse as an
        // integer, or parseInt throws NumberFormatException.
        if (Integer.parseInt(calc.optionField.value) == 0) {
            pick = index == 0;
        } else {
            pick = index == 1;
        }
        ValueField field = (ValueField) calc.inputList.get(pick ? 4 : 5);
        calc.viewsByKey.put(field.name, view);
        calc.bindView(view, field);
        // Only cell 0 is made clickable, and its click shows the bound field through
        // ItemClickListener mode 0.
        if (index == 0) {
            view.setOnClickListener(new ItemClickListener(0, this, field));
        }
        return view;
    }

    @Override
    public final int getStartMargin(int index) {
        return (index % 2 == 0) ? 0 : calc.sideMargin;
    }
}
