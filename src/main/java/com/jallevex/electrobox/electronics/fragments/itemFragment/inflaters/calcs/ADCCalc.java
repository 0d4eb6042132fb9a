/*
 * Calculator view that relates an ADC's low and high reference voltages, bit resolution, output
 * code and input voltage. setup builds five input fields, kept in order in fieldList and by name
 * in fields, and stores each cell's view in fieldViews. modeOption decides which side is derived:
 * 0 derives adc_volt from adc_num, and 1 derives adc_num from adc_volt. onValueChanged writes the
 * derived value back into fields and puts the level count and step size on the board. validate
 * reports per-field errors, and moveTo steps to the next field while passing over the derived one.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.listeners2.ADCCalcGridAdapter;
import app.calc.listeners2.ActionClickListener;
import app.calc.listeners2.CalcFieldView;
import app.calc.model.OptionField;
import app.calc.model.QuantityField;
import app.calc.model.TextField;
import app.calc.model.UnitConverter;
import app.calc.model.UnitTable;
import app.calc.model.UnitTables;
import app.calc.model.ValueField;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import util.StringMatcher;

public class ADCCalc extends CalcFieldView {
    /**
     * Name-to-field lookup, filled from fieldList in setup; validate and onValueChanged read every
     * input through it by the names given there.
     */
    public final HashMap<String, ValueField> fields = new HashMap<>();
    /**
     * Order of the input grid cells and of moveTo's cycling; grid index i binds fieldList.get(i).
     */
    public final ArrayList<ValueField> fieldList = new ArrayList<>();
    /**
     * Filled as grid cells are created in setup; refresh and findView read it, so they find
     * nothing for a name whose cell was not built.
     */
    public final HashMap<String, View> fieldViews = new HashMap<>();
    /**
     * Option index 0 derives adc_volt and 1 derives adc_num. The labels are added in an instance
     * initializer, which runs after super(context, attrs), so getContext() is already available
     * there.
     */
    public final OptionField modeOption = new OptionField("option", "0", 0, new ArrayList<String>() {{
        add(getContext().getString(R.string.calc_adc_volt));
        add(getContext().getString(R.string.calc_adc_value));
    }});
    public int sideMargin;
    public View errorView;

    public ADCCalc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void refresh() {
        bindView(fieldViews.get("resolution"), fields.get("resolution"));
        bindView(fieldViews.get("lv"), fields.get("lv"));
        bindView(fieldViews.get("hv"), fields.get("hv"));
        bindView(fieldViews.get("adc_num"), fields.get("adc_num"));
        bindView(fieldViews.get("adc_volt"), fields.get("adc_volt"));
    }

    @Override
    public final void moveTo(String field) {
        // Finds the current field, then moves to the one after it, wrapping to index 0 after the
        // last.
        for (int i = 0; i < fieldList.size(); i++) {
            if (StringMatcher.matches(field, fieldList.get(i).name)) {
                if (++i >= fieldList.size()) {
                    i = 0;
                }
                // skip the field that is computed in the current mode
                if (fieldList.get(i).name.equals(Integer.parseInt(modeOption.value) == 0 ? "adc_volt" : "adc_num")) {
                    if (++i >= fieldList.size()) {
                        i = 0;
                    }
                }
                showField(fieldList.get(i).name);
                break;
            }
        }
    }

    @Override
    public final ValueField findItem(String fieldName) {
        return fields.get(fieldName);
    }

    @Override
    public final View findView(String fieldName) {
        return fieldViews.get(fieldName);
    }

    @Override
    public final boolean hasNext() {
        return true;
    }

    @Override
    public int[] getFormulaImages() {
        return new int[]{R.drawable.ic_formula_adc};
    }

    @Override
    public final void onValueChanged(ValueField field) {
        // A mode switch rebuilds the output grid from scratch so it matches the new mode.
        if (field.name.equals("option")) {
            final CustomGridLayout outputsContainer = findViewById(R.id.outputs_container);
            outputsContainer.removeAllViews();
            outputsContainer.fillGrid(2, new ADCCalcGridAdapter(this), sideMargin);
        }

        // With errors present, both result rows show the error text and nothing is derived or
        // written back.
        if (hasErrors()) {
            HashMap<String, String> outputs = new HashMap<>();
            outputs.put(getContext().getString(R.string.quantization_levels), getContext().getString(R.string.error));
            outputs.put(getContext().getString(R.string.resolution), getContext().getString(R.string.error));
            showResults(outputs);
            return;
        }

        try {
            BigDecimal lv = UnitConverter.computeBaseValue("lv", fields);
            BigDecimal hv = UnitConverter.computeBaseValue("hv", fields);
            BigDecimal resolution = new BigDecimal(fields.get("resolution").value);
            BigDecimal adcVolt = UnitConverter.computeBaseValue("adc_volt", fields);
            BigDecimal adcNum = new BigDecimal(fields.get("adc_num").value);

            // Step size is span / 2^resolution at scale 50; with the defaults, (5 − 0) / 32 =
            // 0.15625, and qlNum is 32.
            BigDecimal qLevel = hv.subtract(lv).divide(new BigDecimal("2").pow(resolution.intValue()), 50, RoundingMode.HALF_UP);
            BigDecimal qlNum = new BigDecimal("2").pow(resolution.intValue());

            if (Integer.parseInt(modeOption.value) == 1) {
                // Mode 1 takes the floor of (adcVolt − lv) / step, so 2.5 V with the defaults
                // gives 2.5 / 0.15625 = 16.
                BigDecimal value = adcVolt.subtract(lv).divide(qLevel, 50, RoundingMode.HALF_UP).setScale(0, RoundingMode.FLOOR);
                // An input equal to hv lands one past the top code, 5 / 0.15625 = 32, so it is
                // pulled down to 31.
                if (value.compareTo(qlNum) == 0) {
                    value = value.subtract(new BigDecimal(1));
                }
                fields.get("adc_num").value = value.toString();
            } else {
                // Mode 0 computes lv + code × step; code 16 gives 0 + 16 × 0.15625 = 2.5.
                BigDecimal value = lv.add(adcNum.multiply(qLevel));
                QuantityField voltField = (QuantityField) fields.get("adc_volt");
                voltField.value = value.toString();
                // The computed number comes from base values, so the base unit index is selected
                // before normalizeUnit adjusts the field.
                voltField.unitIndex = ((UnitTable) voltField.units.scale).baseIndex;
                UnitConverter.normalizeUnit(voltField);
            }

            HashMap<String, String> outputs = new HashMap<>();
            outputs.put(getContext().getString(R.string.quantization_levels), qlNum.toString());
            // A throwaway field carries the step in voltage units; the shown text is its value and
            // selected unit symbol after normalizeUnit.
            QuantityField resolutionField = new QuantityField("0", qLevel.toString(), 0, UnitTables.makeVoltageUnits(), 4);
            UnitConverter.normalizeUnit(resolutionField);
            outputs.put(getContext().getString(R.string.resolution), resolutionField.value + " " + resolutionField.getSelectedUnit().symbol);
            showResults(outputs);
        } catch (Throwable e) {
            showBar();
        }
    }

    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> validValues) {
        HashMap<String, Integer> errors = new HashMap<>();
        BigDecimal lv = UnitConverter.computeBaseValue("lv", fields);
        BigDecimal hv = UnitConverter.computeBaseValue("hv", fields);
        BigDecimal resolution = new BigDecimal(fields.get("resolution").value);
        BigDecimal adcVolt = UnitConverter.computeBaseValue("adc_volt", fields);
        BigDecimal adcNum = new BigDecimal(fields.get("adc_num").value);

        // Zero or negative bit counts are rejected; a non-whole value may still replace this error
        // further down.
        if (resolution.compareTo(BigDecimal.ZERO) <= 0) {
            errors.put("resolution", R.string.should_be_positive);
        }

        // Above 50 the method returns at once, before the 2^resolution checks; the limit list
        // carries "51" as the "less than" bound.
        if (resolution.compareTo(new BigDecimal(50)) > 0) {
            errors.put("resolution", R.string.should_be_less_than);
            validValues.put("resolution", new ResolutionLimitList());
            errorView.setVisibility(errors.isEmpty() ? GONE : VISIBLE);
            return errors;
        }

        // In mode 0, adc_num must satisfy 0 ≤ adcNum < 2^resolution. With 5 bits, 32 fails and the
        // bound given is "32". intValue truncates, so 4.5 bits is tested as 4.
        if (Integer.parseInt(modeOption.value) == 0) {
            if (resolution.compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal qlNum = new BigDecimal("2").pow(resolution.intValue());

                if (adcNum.compareTo(qlNum) >= 0) {
                    errors.put("adc_num", R.string.should_be_less_than);
                    validValues.put("adc_num", new AdcNumLimitList(qlNum));
                }
            }

            // This runs after the upper-bound check, so a negative code ends up reporting
            // should_be_positive for adc_num.
            if (adcNum.compareTo(BigDecimal.ZERO) < 0) {
                errors.put("adc_num", R.string.should_be_positive);
            }
        } else {
            // In mode 1 the input voltage must lie within [lv, hv], both ends included.
            if (adcVolt.compareTo(lv) < 0) {
                errors.put("adc_volt", R.string.value_must_be_greater_than_low_ref);
            } else if (adcVolt.compareTo(hv) > 0) {
                errors.put("adc_volt", R.string.value_must_be_less_than_high_ref);
            }
        }

        // Put after the positivity check, so a value like -2.5 ends up reporting should_be_whole.
        if (resolution.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) != 0) {
            errors.put("resolution", R.string.should_be_whole);
        }

        // Equal references are rejected too, since a zero span makes the step zero and mode 1
        // divides by it.
        if (lv.compareTo(hv) >= 0) {
            errors.put("lv", R.string.value_must_be_less_than_high_ref);
            errors.put("hv", R.string.value_must_be_greater_than_low_ref);
        }

        errorView.setVisibility(errors.isEmpty() ? GONE : VISIBLE);
        return errors;
    }

    /**
     * Replaces everything on the board with one name/value row per entry. Rows follow the
     * HashMap's iteration order, not the order of insertion.
     */
    public final void showResults(HashMap<String, String> results) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final ViewGroup board = findViewById(R.id.board);
        board.removeAllViews();
        for (Map.Entry<String, String> entry : results.entrySet()) {
            View view = inflater.inflate(R.layout.calc_board_text, board, false);
            ((TextView) view.findViewById(R.id.name)).setText(entry.getKey());
            ((TextView) view.findViewById(R.id.value)).setText(entry.getValue());
            board.addView(view);
        }
    }

    @Override
    public void setup(StandardCalcLayout main) {
        super.setup(main);
        sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);
        errorView = findViewById(R.id.error_view);
        errorView.setVisibility(GONE);
        final ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.calc_adc_image);

        // Clearing both collections first keeps a repeated setup from doubling the entries.
        fields.clear();
        fieldList.clear();
        fieldList.add(new TextField(R.string.resolution, "resolution", "5"));
        fieldList.add(new QuantityField("lv", "0", R.string.low_ref_vol, UnitTables.makeVoltageUnits(), 4));
        fieldList.add(new QuantityField("hv", "5", R.string.high_ref_vol, UnitTables.makeVoltageUnits(), 4));
        fieldList.add(new TextField(R.string.adc_value, "adc_num", "16"));
        fieldList.add(new QuantityField("adc_volt", "2.5", R.string.adc_volt, UnitTables.makeVoltageUnits(), 4));

        for (ValueField field : fieldList) {
            fields.put(field.name, field);
        }

        // Shows the default results (32 levels, a step of 0.15625 V) before any change arrives,
        // using the same formulas as onValueChanged.
        BigDecimal lv = UnitConverter.computeBaseValue("lv", fields);
        BigDecimal hv = UnitConverter.computeBaseValue("hv", fields);
        BigDecimal resolution = new BigDecimal(fields.get("resolution").value);
        BigDecimal qLevel = hv.subtract(lv).divide(new BigDecimal("2").pow(resolution.intValue()), 50, RoundingMode.HALF_UP);
        BigDecimal qlNum = new BigDecimal("2").pow(resolution.intValue());

        HashMap<String, String> outputs = new HashMap<>();
        outputs.put(getContext().getString(R.string.quantization_levels), qlNum.toString());
        QuantityField resolutionField = new QuantityField("0", qLevel.toString(), 0, UnitTables.makeVoltageUnits(), 4);
        UnitConverter.normalizeUnit(resolutionField);
        outputs.put(getContext().getString(R.string.resolution), resolutionField.value + " " + resolutionField.getSelectedUnit().symbol);
        showResults(outputs);

        final CustomGridLayout inputsContainer = findViewById(R.id.inputs_container);
        inputsContainer.fillGrid(3, new CustomGridLayout.CellProvider() {
            @Override
            public View createView(int index, ViewGroup parent) {
                // Cell 0 (resolution) uses the numeric layout and the others the general one. Each
                // view is registered in fieldViews before binding so refresh and findView can find
                // it.
                View view = index == 0 ? inflateNumField(parent) : inflateField(parent);
                ValueField field = fieldList.get(index);
                fieldViews.put(field.name, view);
                bindView(view, field);
                view.setOnClickListener(new ActionClickListener(0, ADCCalc.this, field));

                return view;
            }

            @Override
            public int getStartMargin(int index) {
                // Cells at odd indexes get sideMargin as their start margin and even ones get
                // none.
                return index % 2 == 0 ? 0 : sideMargin;
            }
        }, sideMargin);

        final CustomGridLayout outputsContainer = findViewById(R.id.outputs_container);
        outputsContainer.removeAllViews();
        outputsContainer.fillGrid(2, new ADCCalcGridAdapter(this), sideMargin);

        // Runs after the grid is built, so every name refresh uses already has a view in
        // fieldViews.
        refresh();
        fillOptions((ViewGroup) findViewById(R.id.options_container), modeOption);
    }
}
