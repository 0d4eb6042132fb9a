/*
 * One click listener class handles several calculators and dispatches on kind. Kinds 0 and 2, and
 * any kind other than 0–2, open a field's editor sheet on the ADC, Ohm or ResCon calculator
 * through showField. Kind 1 deletes a capacitor entry by key. The target and arg objects must have
 * the types that their kind expects, or the casts throw ClassCastException.
 */
package app.calc.listeners2;

import android.view.View;

import app.calc.model.ValueField;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ADCCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.CapacitorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.OhmCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResConCalc;

import util.StringMatcher;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ADCCalc adcCalc = (ADCCalc) target;
                ValueField field = (ValueField) arg;
                adcCalc.showField(field.name);
                return;
            case 1:
                CapacitorsConCalc capacitorsCalc = (CapacitorsConCalc) target;
                String key = (String) arg;
                // the field being edited cannot be removed
                if (!StringMatcher.matches(key, capacitorsCalc.getEditingField())) {
                    // The entry is removed in four places: its view from the key map and the
                    // inputs container, and its item from the key map and the items list. Removing
                    // from all of them keeps the four in step. The outputs are then cleared and
                    // errors are recomputed over the remaining items.
                    View keyView = capacitorsCalc.keyViews.remove(key);
                    capacitorsCalc.inputsContainer.removeView(keyView);
                    ValueField removed = capacitorsCalc.itemsByKey.remove(key);
                    capacitorsCalc.items.remove(removed);
                    capacitorsCalc.outputsContainer.removeAllViews();
                    capacitorsCalc.recomputeErrors();
                }
                return;
            case 2:
                OhmCalc ohmCalc = (OhmCalc) target;
                ValueField ohmField = (ValueField) arg;
                ohmCalc.showField(ohmField.name);
                return;
            // Any kind other than 0, 1 or 2 lands here. Here arg is the field key string itself,
            // not a ValueField.
            default:
                ResConCalc resConCalc = (ResConCalc) target;
                String resKey = (String) arg;
                resConCalc.showField(resKey);
                return;
        }
    }
}
