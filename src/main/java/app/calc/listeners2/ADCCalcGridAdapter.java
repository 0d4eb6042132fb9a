/*
 * Supplies the two cells of a grid on the ADC calculator screen. Each position shows either the
 * fourth or the fifth entry of the calculator's field list, and the mode option decides which.
 * Each cell is inflated as a numeric or a plain field, registered in the calculator's view map by
 * field name, and bound.
 */
package app.calc.listeners2;

import android.view.View;
import android.view.ViewGroup;

import app.calc.listeners.NavigationClickListener2;
import app.calc.model.TextField;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ADCCalc;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;

public final class ADCCalcGridAdapter implements CustomGridLayout.CellProvider {
    public final ADCCalc calc;

    public ADCCalcGridAdapter(ADCCalc adcCalcV) {
        this.calc = adcCalcV;
    }

    @Override
    public final View createView(int position, ViewGroup parent) {
        // the two cells swap places depending on the selected mode
        var selectedItem = (Integer.parseInt(calc.modeOption.value) == 0 ? position == 0 : position == 1) ?
                calc.fieldList.get(3) : calc.fieldList.get(4);
        View cell;
        if (selectedItem instanceof TextField) {
            cell = calc.inflateNumField(parent);
        }
        else {
            cell = calc.inflateField(parent);
        }
        // Registering the cell under the field name lets the calculator's findView return this
        // cell later, when showField or scrollToField looks the field up.
        calc.fieldViews.put(selectedItem.name, cell);
        calc.bindView(cell, selectedItem);
        // Only the first cell gets a navigation click listener, whichever field it shows.
        if (position == 0) {
            cell.setOnClickListener(new NavigationClickListener2(1, this, selectedItem));
        }
        return cell;
    }

    @Override
    public final int getStartMargin(int position) {
        // Even positions get no start margin and odd positions get sideMargin. For example,
        // position 1 is indented by sideMargin.
        return position % 2 == 0 ? 0 : calc.sideMargin;
    }
}
