/*
 * Finds color bands for a typed resistance. The user enters a value, a band count, a tolerance and
 * a temperature coefficient. computeResistor encodes them with ResistorByColorCalc.computeDigits,
 * decodes the codes back into resistorValue and draws the resistor. calcItems keeps the fields in
 * step order, and calcsByKey and viewsByKey look up fields and views by the same keys, which setup
 * fills and the other methods rely on. Each value change updates which rows are visible and,
 * unless errors are reported, recomputes; the result line says whether the band value equals the
 * input exactly or only closely.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.model.ValueField;
import app.calc.model.QuantityField;
import app.calc.model.OptionField;
import app.calc.model.UnitConverter;
import app.calc.model.UnitTables;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.ResistorImage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import util.StringMatcher;

import app.calc.listeners2.CalcFieldView;
import app.calc.listeners2.LayoutClickListener;
import app.calc.listeners2.ToleranceList;
import app.calc.listeners2.TempCoefficientList;
import app.calc.listeners2.BandNamesList;

public class ResistorCodeCalc extends CalcFieldView {
    public static final int DEFAULT_INDEX;
    /**
     * Fields and row views by key ("res", "bands", "tol", "temp"); calcItems holds the same fields
     * in the order moveTo steps through.
     */
    public final HashMap<String, ValueField> calcsByKey = new HashMap<>();
    public final ArrayList<ValueField> calcItems = new ArrayList<>();
    public final HashMap<String, View> viewsByKey = new HashMap<>();
    // standard value shown as the result
    public final QuantityField resistorValue = new QuantityField( "0", "23.4", 0, UnitTables.makeResistanceUnits(), 6);
    public ResistorImage resistorView;
    public TextView valueText;

    public TextView alertText;
    public ImageView alertIcon;
    static {
        DEFAULT_INDEX = 0;
    }

    public ResistorCodeCalc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebinds every field row to its current value.
     */
    @Override
    public final void refresh() {
        for (ValueField field : calcItems) {
            bindView(viewsByKey.get(field.name), field);
        }
    }

    /**
     * Finds the field matching the given name and shows the field after it in calcItems, wrapping
     * from the last back to the first, so after "temp" comes "res".
     */
    @Override
    public final void moveTo(String field2) {
        for (int i = 0; i < calcItems.size(); i++) {
            if (StringMatcher.matches(field2, calcItems.get(i).name)) {
                int j = i + 1;
                if (j >= calcItems.size()) {
                    j = 0;
                }
                // skip views that are not visible
                while (!(viewsByKey.get(calcItems.get(j).name).getVisibility() == View.VISIBLE)) {
                    // Hidden tolerance and temperature rows are skipped, so with three bands
                    // "bands" leads back to "res"; the loop needs at least one visible row to end.
                    j += 1;
                    if (j >= calcItems.size()) {
                        j = 0;
                    }
                }
                // from now on, use 'j' as the next field
                showField(calcItems.get(j).name);
                break;
            }
        }
    }

    @Override
    public final ValueField findItem(String name) {
        return calcsByKey.get(name);
    }

    @Override
    public final View findView(String name) {
        return viewsByKey.get(name);
    }

    /**
     * Several fields, so each row offers a next step.
     */
    @Override
    public final boolean hasNext() {
        return true;
    }

    @Override
    public final void onValueChanged(ValueField field) {
        // Visibility is updated before the error check, so the tolerance and temperature rows
        // follow the band count even while an input is invalid; when errors are reported, the
        // result is not recomputed.
        updateVisibility();
        if (hasErrors())
            return;

        computeResistor();
    }

    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> values) {
        HashMap<String, Integer> errors = new HashMap<>();
        // A value string starting with "-" is the only error, and it is reported on the resistance
        // field.
        if (calcsByKey.get("res").value.startsWith("-")) {
            errors.put("res", R.string.should_be_positive);
        }
        return errors;
    }

    public final void computeResistor() {
        // Band option 1 to 3 gives 4 to 6 bands; any other index keeps 3.
        int digits = 3;
        switch (Integer.parseInt(calcsByKey.get("bands").value)) {
            case 1:
                digits = 4;
                break;
            case 2:
                digits = 5;
                break;
            case 3:
                digits = 6;
                break;
        }

        // Resistance in its base unit, as computeDigits expects.
        BigDecimal base = UnitConverter.toBaseValue((QuantityField) calcsByKey.get("res"));
        int tol = -1;
        // Maps the tolerance option index to the code stored in the tolerance band slot; for
        // example, option 5 gives code 6 and option 0 gives 11. An unknown index gives -1.
        switch (Integer.parseInt(calcsByKey.get("tol").value)) {
            case 0:
                tol = 11;
                break;
            case 1:
                tol = 10;
                break;
            case 2:
                tol = 2;
                break;
            case 3:
                tol = 1;
                break;
            case 4:
                tol = 5;
                break;
            case 5:
                tol = 6;
                break;
            case 6:
                tol = 7;
                break;
            case 7:
                tol = 8;
                break;
        }
        int temp = -1;
        // Temperature option indexes 0 to 8 are used unchanged as band codes; others give -1.
        switch (Integer.parseInt(calcsByKey.get("temp").value)) {
            case 0:
                temp = 0;
                break;
            case 1:
                temp = 1;
                break;
            case 2:
                temp = 2;
                break;
            case 3:
                temp = 3;
                break;
            case 4:
                temp = 4;
                break;
            case 5:
                temp = 5;
                break;
            case 6:
                temp = 6;
                break;
            case 7:
                temp = 7;
                break;
            case 8:
                temp = 8;
                break;
        }
        // The value shown is built only from the digit and multiplier codes; tolerance and
        // temperature codes reach only the drawing, and for three to five bands computeDigits
        // leaves the temperature out.
        int[] res = ResistorByColorCalc.computeDigits(digits, base, tol, temp);
        ResistorByColorCalc.applyDigits(res, resistorValue);
        updateResultText();
        resistorView.setup(res);
    }

    /**
     * Finds the views first, because computeResistor and updateResultText write into them.
     */
    @Override
    public void setup(StandardCalcLayout layout) {
        super.setup(layout);

        resistorView = findViewById(R.id.resistor_view);
        valueText = findViewById(R.id.res_val);
        alertText = findViewById(R.id.alert_text);
        alertIcon = findViewById(R.id.alert);

        // Clearing both collections keeps a repeated setup from adding the fields twice.
        calcsByKey.clear();
        calcItems.clear();
        // Defaults are 23.4, option "3" (six bands), tolerance option "5" and temperature option
        // "1". The field names must match the viewsByKey keys below, since every lookup goes by
        // those keys.
        calcItems.add(new QuantityField("res", "23.4", R.string.resistance, UnitTables.makeResistanceUnits(), 6));
        calcItems.add(new OptionField("bands", "3", R.string.band_num, new BandNamesList(this)));
        calcItems.add(new OptionField("tol", "5", R.string.tolerance, new ToleranceList()));
        calcItems.add(new OptionField("temp", "1", R.string.temp_coef, new TempCoefficientList()));
        for (ValueField field : calcItems) {
            calcsByKey.put(field.name, field);
        }
        viewsByKey.put("res", findViewById(R.id.resistance));
        viewsByKey.put("bands", findViewById(R.id.bands));
        viewsByKey.put("tol", findViewById(R.id.tol));
        viewsByKey.put("temp", findViewById(R.id.temp));

        for (final ValueField item : calcItems)
            viewsByKey.get(item.name).setOnClickListener(new LayoutClickListener(this, item, 0));
        // Each row gets a LayoutClickListener for its field. The first pass then binds the rows,
        // computes the bands and sets the row visibility for the default band count.
        refresh();
        computeResistor();
        updateResultText();
        updateVisibility();
    }

    /**
     * Both values are compared in base units with compareTo, which ignores scale, so 4.7 and 4.70
     * count as equal. An input whose extra digits were cut off by the encoding gets the
     * close-value text and the alert icon.
     */
    public final void updateResultText() {
        valueText.setText(resistorValue.value + " " + resistorValue.getSelectedUnit().symbol);

        final BigDecimal currentValue = UnitConverter.toBaseValue((QuantityField) calcsByKey.get("res"));
        boolean isExactValue = currentValue.compareTo(UnitConverter.toBaseValue(resistorValue)) == 0;

        alertText.setText(isExactValue ? R.string.showing_exact : R.string.showing_close);
        alertIcon.setImageResource(isExactValue ? R.drawable.ic_check_empty_green : R.drawable.ic_alert);
    }

    /**
     * The tolerance row shows for four or more bands and the temperature row only for six;
     * INVISIBLE keeps the rows' space, and moveTo skips them.
     */
    public final void updateVisibility() {
        boolean a = Integer.parseInt(calcsByKey.get("bands").value) > 0;
        viewsByKey.get("tol").setVisibility(a ? View.VISIBLE : View.INVISIBLE);
        a = Integer.parseInt(calcsByKey.get("bands").value) == 3;
        viewsByKey.get("temp").setVisibility(a ? View.VISIBLE : View.INVISIBLE);
    }
}
