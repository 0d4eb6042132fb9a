/*
 * A calculator view that maps a value linearly between two numeric ranges, either the output value
 * from an input value or the input value from an output value. setup builds the six fields, binds
 * them to grid cells and draws the initial state, and later edits reach onValueChanged, validate
 * and refresh. inputList, inputsByKey and viewsByKey hold the same fields and views under
 * different lookups, and every computation reads and writes values by key. optionField.value picks
 * the direction: "0" computes end_cur, "1" computes start_cur. Valid values are also pushed into
 * rangeDrawer for display.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.model.OptionField;
import app.calc.model.TextField;
import app.calc.model.ValueField;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;
import com.jallevex.electrobox.electronics.ui.RangeDrawer;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import util.StringMatcher;

import app.calc.listeners.CalcClickListener2;
import app.calc.listeners.MixedClickListener;

import app.calc.listeners2.CalcFieldView;
import app.calc.listeners2.RangeGridAdapter;

public class RangeCalc extends CalcFieldView {

    /**
     * Set in setup; refresh updates its range fields only when there are no errors.
     */
    public RangeDrawer rangeDrawer;
    public View errorView;
    public int sideMargin;
    /**
     * Field lookup by name, rebuilt in setup from inputList, so both always hold the same six
     * fields.
     */
    public final HashMap<String, ValueField> inputsByKey = new HashMap<>();
    /**
     * Order matters: entries 0-3 are the range bounds, 4 is start_cur and 5 is end_cur, and moveTo
     * and the second grid index into this list by position.
     */
    public final ArrayList<ValueField> inputList = new ArrayList<>();
    /**
     * Filled by the grid cell providers as views are created; refresh and findView read it by
     * field name.
     */
    public final HashMap<String, View> viewsByKey = new HashMap<>();

    public RangeCalc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A field initializer, so it runs after the super constructor and getContext() is already
     * usable; list index 0 is the compute-output mode and index 1 the compute-input mode, matching
     * the "0"/"1" checks elsewhere.
     */
    public final OptionField optionField = new OptionField(
            "option",
            "0",
            0,
            new ArrayList<String>() {{
                add(getContext().getString(R.string.calculate_output));
                add(getContext().getString(R.string.calculate_input));
            }});

    @Override
    public void setup(StandardCalcLayout rootView) {
        super.setup(rootView);
        sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);

        errorView = findViewById(R.id.error_view);
        errorView.setVisibility(GONE);

        rangeDrawer = findViewById(R.id.range_drawer);

        // Both collections are cleared first so a repeated setup does not keep fields from an
        // earlier call.
        inputsByKey.clear();
        inputList.clear();
        inputList.add(new TextField(R.string.minimum, "start_min", "0"));
        inputList.add(new TextField(R.string.maximum, "start_max", "10"));
        inputList.add(new TextField(R.string.minimum, "end_min", "10"));
        inputList.add(new TextField(R.string.maximum, "end_max", "20"));

        inputList.add(new TextField(R.string.input_value, "start_cur", "5"));
        inputList.add(new TextField(R.string.output_value, "end_cur", "10"));
        // Keys come from each field's name, so a duplicate name would leave only the later field
        // reachable by key.
        for (ValueField v : inputList) {
            inputsByKey.put(v.name, v);
        }

        CustomGridLayout gridView = findViewById(R.id.inputs_container);
        gridView.fillGrid(2, new CustomGridLayout.CellProvider() {
            @Override
            public final View createView(int index, ViewGroup parent) {
                View v = inflateNumField(parent);
                ValueField field = inputList.get(index);
                viewsByKey.put(field.name, v);
                bindView(v, field);
                v.setOnClickListener(new MixedClickListener(3, RangeCalc.this, field));
                return v;
            }

            @Override
            public final int getStartMargin(int index) {
                // Even indexes sit in the first of the two columns and get no start margin; odd
                // indexes get sideMargin as a gap.
                return index % 2 == 0 ? 0 : sideMargin;
            }
        }, sideMargin);

        gridView = findViewById(R.id.inputs2_container);
        gridView.fillGrid(2, new CustomGridLayout.CellProvider() {
            @Override
            public final View createView(int index, ViewGroup parent) {
                View v = inflateNumField(parent);
                // This grid is offset by two, so its cell 0 binds inputList entry 2 (end_min),
                // cell 1 binds end_max, and so on.
                ValueField field = inputList.get(2 + index);
                viewsByKey.put(field.name, v);
                bindView(v, field);
                v.setOnClickListener(new CalcClickListener2(3, RangeCalc.this, field));
                return v;
            }

            @Override
            public final int getStartMargin(int index) {
                return index % 2 == 0 ? 0 : sideMargin;
            }
        }, sideMargin);

        gridView = findViewById(R.id.outputs_container);
        // Cleared before filling so the result cells are not added twice.
        gridView.removeAllViews();
        gridView.fillGrid(2, new RangeGridAdapter(this), sideMargin);

        // refresh must run after both grids have filled viewsByKey, because it looks every view up
        // by key.
        refresh();
        fillOptions(findViewById(R.id.options_container), optionField);
    }


    @Override
    public final void refresh() {
        // Rebinds all six views, including the computed one, so a value written by onValueChanged
        // becomes visible.
        bindView(viewsByKey.get("start_min"), inputsByKey.get("start_min"));
        bindView(viewsByKey.get("start_max"), inputsByKey.get("start_max"));
        bindView(viewsByKey.get("end_min"), inputsByKey.get("end_min"));
        bindView(viewsByKey.get("end_max"), inputsByKey.get("end_max"));
        bindView(viewsByKey.get("start_cur"), inputsByKey.get("start_cur"));
        bindView(viewsByKey.get("end_cur"), inputsByKey.get("end_cur"));

        // The drawer is only updated from values that passed validation; end_cur is not passed to
        // it.
        if (!hasErrors()) {
            rangeDrawer.inputStart = inputsByKey.get("start_min").value;
            rangeDrawer.inputEnd = inputsByKey.get("start_max").value;
            rangeDrawer.inputValue = inputsByKey.get("start_cur").value;
            rangeDrawer.outputStart = inputsByKey.get("end_min").value;
            rangeDrawer.outputEnd = inputsByKey.get("end_max").value;
            rangeDrawer.updateMeters();
        }
    }

    @Override
    public final void moveTo(String name) {
        // Advances from the matched field to the next one, wrapping to 0, and skips the field the
        // current mode computes. Example in mode 0: from start_cur (4) the next is end_cur (5),
        // which is skipped to 6 and wraps to start_min (0). In mode 1, from end_max (3) start_cur
        // (4) is skipped and end_cur (5) is shown.
        for (int i = 0; i < inputList.size(); i++) {
            if (!StringMatcher.matches(name, inputList.get(i).name)) continue;
            i++;
            if (i >= inputList.size()) i = 0;
            if (inputList.get(i).name.equals(Integer.parseInt(optionField.value) == 0 ? "end_cur" : "start_cur")) {
                if (++i >= inputList.size()) i = 0;
            }
            showField(inputList.get(i).name);
            break;
        }
    }


    @Override
    public final ValueField findItem(String name) {
        return inputsByKey.get(name);
    }

    @Override
    public final View findView(String baseField) {
        return viewsByKey.get(baseField);
    }

    @Override
    public final boolean hasNext() {
        return true;
    }

    @Override
    public int[] getFormulaImages() {
        return new int[]{
                R.drawable.ic_formula_range
        };
    }

    @Override
    public final void onValueChanged(ValueField baseField) {
        // Changing the direction rebuilds the result grid before recalculating, so it matches the
        // new mode.
        if (baseField.name.equals("option")) {
            CustomGridLayout gridView = findViewById(R.id.outputs_container);
            gridView.removeAllViews();
            gridView.fillGrid(2, new RangeGridAdapter(RangeCalc.this), sideMargin);
        }
        // Nothing is computed while any field has an error, so the computed value keeps its last
        // value.
        if (hasErrors()) return;
        try {
            BigDecimal input1 = new BigDecimal(inputsByKey.get("start_min").value);
            BigDecimal input2 = new BigDecimal(inputsByKey.get("start_max").value);
            BigDecimal output1 = new BigDecimal(inputsByKey.get("end_min").value);
            BigDecimal output2 = new BigDecimal(inputsByKey.get("end_max").value);
            BigDecimal inputValue = new BigDecimal(inputsByKey.get("start_cur").value);
            BigDecimal outputValue = new BigDecimal(inputsByKey.get("end_cur").value);
            BigDecimal inputDiff = input2.subtract(input1);
            BigDecimal outputDiff = output2.subtract(output1);
            // The offset is scaled before it is divided, to 34 significant digits, and the result is
            // truncated to 3 places.
            // Example: range 0..10 to 10..20 with output 13 gives offset 3*10/10 and input 3.
            if (Integer.parseInt(optionField.value) == 1) {
                //Compute the unknown input
                BigDecimal offset = outputValue.subtract(output1)
                        .multiply(inputDiff)
                        .divide(outputDiff, MathContext.DECIMAL128);
                // The full-precision sum is stored first, then parsed back and truncated toward
                // zero; -2.3456 becomes -2.345. toPlainString keeps the text free of an exponent,
                // so an exact 20 (which stripTrailingZeros turns into 2E+1) is stored as "20".
                inputsByKey.get("start_cur").value = input1
                        .add(offset)
                        .toString();
                inputsByKey.get("start_cur").value = new BigDecimal(inputsByKey.get("start_cur").value)
                        .setScale(3, RoundingMode.DOWN)
                        .stripTrailingZeros()
                        .toPlainString();
            } else {
                //Compute the unknown output
                BigDecimal offset = inputValue.subtract(input1)
                        .multiply(outputDiff)
                        .divide(inputDiff, MathContext.DECIMAL128);
                // With the defaults, input 5 gives output 10 + 5*10/10 = 15.
                inputsByKey.get("end_cur").value = output1
                        .add(offset)
                        .toString();
                inputsByKey.get("end_cur").value = new BigDecimal(inputsByKey.get("end_cur").value)
                        .setScale(3, RoundingMode.DOWN)
                        .stripTrailingZeros()
                        .toPlainString();
            }
        } catch (Throwable t) {
            showBar();
        }
    }

    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> expressions) {
        HashMap<String, Integer> errors = new HashMap<>();

        BigDecimal input1 = new BigDecimal(inputsByKey.get("start_min").value);
        BigDecimal input2 = new BigDecimal(inputsByKey.get("start_max").value);
        BigDecimal output1 = new BigDecimal(inputsByKey.get("end_min").value);
        BigDecimal output2 = new BigDecimal(inputsByKey.get("end_max").value);

        // Equal bounds count as an error as well, since the range then has zero width and the
        // mapping would divide by zero.
        if (input1.compareTo(input2) >= 0) {
            errors.put("start_min", R.string.value_must_be_less_than_input_max);
            errors.put("start_max", R.string.value_must_be_more_than_input_max);
        }
        if (output1.compareTo(output2) >= 0) {
            errors.put("end_min", R.string.value_must_be_less_than_input_max);
            errors.put("end_max", R.string.value_must_be_more_than_input_max);
        }
        // Only the value the user enters in the current mode is range-checked, and both bounds are
        // inclusive; the computed value is not checked.
        if (Integer.parseInt(optionField.value) == 0) {
            BigDecimal inputValue = new BigDecimal(inputsByKey.get("start_cur").value);
            if (inputValue.compareTo(input1) < 0) {
                errors.put("start_cur", R.string.value_must_be_more_than_input_max);
            } else if (inputValue.compareTo(input2) > 0) {
                errors.put("start_cur", R.string.value_must_be_less_than_input_max);
            }
        } else {
            BigDecimal outputValue = new BigDecimal(inputsByKey.get("end_cur").value);
            if (outputValue.compareTo(output1) < 0) {
                errors.put("end_cur", R.string.value_must_be_more_than_input_max);
            } else if (outputValue.compareTo(output2) > 0) {
                errors.put("end_cur", R.string.value_must_be_less_than_input_max);
            }
        }

        // The shared error view reflects only this latest validation, and the map is returned so
        // the caller can mark each named field.
        errorView.setVisibility(errors.isEmpty() ? GONE : VISIBLE);

        return errors;
    }


}
