/*
 * Click listener with three modes, built from a target view and a Serializable payload. Mode 0
 * shows a named field on the capacitor calculator. Mode 1 removes a named input field from the
 * inductor calculator. Any other mode appends the digit 4 to a display.
 */
package app.calc.listeners2;

import android.view.View;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.CapacitorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.InductorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

import java.io.Serializable;
import app.calc.model.ValueField;
import util.StringMatcher;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final View target;
    public final Serializable payload;

    public MultiActionClickListener(View target, Serializable payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                CapacitorsConCalc capacitors = (CapacitorsConCalc) target;
                String fName = (String) payload;
                capacitors.showField(fName);
                break;
            case 1:
                InductorsConCalc inductors = (InductorsConCalc) target;
                String inductorFieldName = (String) payload;
                // The field is removed only when StringMatcher says it does not match the field
                // being edited, so the active field stays.
                if (!StringMatcher.matches(inductorFieldName, inductors.getEditingField())) {
                    // Removal updates four structures in step: the control-view map, the inputs
                    // container, the keyed map and the items list. After that, every output view
                    // is cleared and recomputeErrors runs on the reduced set.
                    View removeView = inductors.controlViews.remove(inductorFieldName);
                    inductors.inputsContainer.removeView(removeView);
                    ValueField removedField = inductors.itemsByKey.remove(inductorFieldName);
                    inductors.items.remove(removedField);
                    inductors.outputsContainer.removeAllViews();
                    inductors.recomputeErrors();
                }
                break;
            default:
                TextView view = (TextView) target;
                boolean[] animateTV2 = (boolean[]) payload;
                view.setText(StandardCalcLayout.appendDigit("4", view.getText(), animateTV2));
                break;
        }
    }
}
