/*
 * A calculator view for the total resistance of resistors in series or in parallel, with two
 * toggle fields and a variable list of resistor fields. setup runs initFields, then initViews,
 * then refresh: fields must exist before their views are inflated, and views must exist before
 * refresh binds them. Each resistor field also has a set of colour bands kept in colorBandsByKey
 * and redrawn on its row whenever its value changes. calculate sums the resistances or their
 * reciprocals and shows one normalized result field. Any edit clears the previous result.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.model.BooleanField;
import app.calc.model.QuantityField;
import app.calc.model.UnitConverter;
import app.calc.model.UnitTables;
import app.calc.model.ValueField;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.ResistorImage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import util.StringMatcher;

import app.calc.listeners.ActionClickListener;
import app.calc.listeners.CalculateClickListener;
import app.calc.listeners.NavigationClickListener;
import app.calc.listeners.NavigationClickListener2;
import app.calc.listeners.SettingsClickListener;
import app.calc.listeners.SortOptionClickListener;

import app.calc.listeners2.CalcFieldView;

public class ResConCalc extends CalcFieldView {

    /**
     * Maps a field name to its row; serial and parallel map to views found by id, and resistors
     * map to inflated rows.
     */
    public HashMap<String, View> viewsByKey = new HashMap<>();
    public HashMap<String, ValueField> inputsByKey = new HashMap<>();
    /**
     * The first two entries are always the serial and parallel toggles and the rest are resistors;
     * moveTo and several loops depend on that order.
     */
    public ArrayList<ValueField> inputList = new ArrayList<>();
    /**
     * Band arrays keyed by resistor name; computeBands fills an entry before updateResistorImage
     * reads it.
     */
    public HashMap<String, int[]> colorBandsByKey = new HashMap<>();

    public ImageView resultImage;
    public ViewGroup inputsContainer;
    public View errorView;
    public ViewGroup outputsContainer;
    public static final int DEFAULT_INDEX = 0;
    public int resistorCount;
    public int sideMargin;

    public ResConCalc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(StandardCalcLayout rootView) {
        super.setup(rootView);
        sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);
        resultImage = findViewById(R.id.image);
        inputsContainer = findViewById(R.id.inputs_container);

        errorView = findViewById(R.id.error_view);
        errorView.setVisibility(GONE);

        outputsContainer = findViewById(R.id.outputs_container);

        initFields();
        initViews();
        refresh();

        findViewById(R.id.calculate).setOnClickListener(new SortOptionClickListener(8, this));
        findViewById(R.id.reset).setOnClickListener(new SettingsClickListener(5, this));
    }

    @Override
    public final void refresh() {
        BooleanField serialField = (BooleanField) inputsByKey.get("serial");
        bindView(viewsByKey.get("serial"), serialField);
        bindView(viewsByKey.get("parallel"), inputsByKey.get("parallel"));
        // The picture follows the serial toggle alone; when it is off, the parallel picture is
        // shown.
        resultImage.setImageResource(serialField.isEnabled() ? R.drawable.calc_res_serial : R.drawable.calc_res_parallel);
    }

    @Override
    public final void moveTo(String name) {
        for (int i = 0; i < inputList.size(); i++) {
            boolean matched = StringMatcher.matches(name, inputList.get(i).name);
            if (matched) {
                i++;
                // Wrapping goes to index 2, the first resistor, so the two toggles are skipped.
                // Example with two resistors: from res2 (3) the next index is 4, which wraps to
                // res1 (2).
                if (i >= inputList.size()) i = 2;
                showField(inputList.get(i).name);
                break;
            }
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
        // True once there are at least two entries beyond the two toggles, e.g. both default
        // resistors.
        return inputsByKey.size() > 3;
    }

    @Override
    public int[] getFormulaImages() {
        return new int[]{
                R.drawable.ic_formula_res_con
        };
    }

    @Override
    public final void onValueChanged(ValueField baseField) {
        String name = baseField.name;
        // Bands are recomputed before the image is redrawn, since updateResistorImage reads the
        // new array. The old result is then cleared because it no longer matches the inputs.
        computeBands(name);
        updateResistorImage(name);
        outputsContainer.removeAllViews();
    }

    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> expressions) {
        HashMap<String, Integer> errors = new HashMap<>();
        // Only the two toggles are left, so there is nothing to combine; the error view is shown
        // but an empty map is returned, so no single field is marked.
        if (inputList.size() == 2) {
            outputsContainer.setVisibility(GONE);
            errorView.setVisibility(VISIBLE);
            return errors;
        }
        for (ValueField f : inputList) {
            if (f.name.equals("serial") || f.name.equals("parallel")) {
                continue;
            }
            // The sign is read from the text, so only a value written with a leading minus is
            // rejected.
            if (f.value.startsWith("-")) errors.put(f.name, R.string.should_be_positive);
        }
        errorView.setVisibility(errors.isEmpty() ? GONE : VISIBLE);
        outputsContainer.setVisibility(errors.isEmpty() ? VISIBLE : GONE);
        return errors;
    }

    public final void updateResistorImage(String name) {
        int[] colorBands = colorBandsByKey.get(name);
        View resWrapper = viewsByKey.get(name);
        // The lookup goes through the row's own resistor_view, so each resistor row draws its own
        // bands.
        ResistorImage resistorImage = resWrapper.findViewById(R.id.resistor_view);
        resistorImage.setup(colorBands);
    }

    public final void computeBands(String name) {
        QuantityField field = (QuantityField) inputsByKey.get(name);
        int[] digits;
        try {
            // Any failure in conversion or in digit computation falls back to a fixed band array,
            // so a band entry is always stored for the field.
            BigDecimal otherPrefix = UnitConverter.toBaseValue(field);
            digits = ResistorByColorCalc.computeDigits(5, otherPrefix, 10, DEFAULT_INDEX);
        } catch (Throwable t) {
            digits = new int[]{
                    4,
                    7,
                    0,
                    DEFAULT_INDEX + 1,
                    10
            };
        }
        colorBandsByKey.put(field.name, digits);
    }

    public final void addResistorField(QuantityField field) {
        String name = field.name;
        // Inflated without attaching so that it can be inserted at a chosen position; the parent
        // is still passed so the row gets LinearLayout layout params.
        View resField = LayoutInflater.from(getContext()).inflate(R.layout.calc_res_input_field, inputsContainer, false);
        bindView(resField, field);
        // insert before the trailing add button
        inputsContainer.addView(resField, inputsContainer.getChildCount() - 1);
        ((LinearLayout.LayoutParams) resField.getLayoutParams()).bottomMargin = sideMargin;
        // Clicks and deletes are tied to the field by name, so the name must stay unique among the
        // resistors.
        resField.setOnClickListener(new app.calc.listeners2.ActionClickListener(3, this, name));
        resField.findViewById(R.id.delete).setOnClickListener(new NavigationClickListener2(2, this, name));

        viewsByKey.put(name, resField);
        // Bands and image are set right after the row is created so a new row never shows stale
        // bands.
        computeBands(name);
        updateResistorImage(name);
        outputsContainer.removeAllViews();
    }

    public final void initFields() {
        resistorCount = 3;
        inputsByKey.clear();
        inputList.clear();
        // The serial toggle starts on and the parallel toggle off, so the first calculation adds
        // the two 100-value resistors.
        inputList.add(new BooleanField(R.string.serial, "serial", "1"));
        inputList.add(new BooleanField(R.string.parallel, "parallel", "0"));

        QuantityField qField = new QuantityField("res1", "100", 0, UnitTables.makeResistanceUnits(), 4);
        qField.cachedLabel = getContext().getString(R.string.res_num, "1");
        inputList.add(qField);

        qField = new QuantityField("res2", "100", 0, UnitTables.makeResistanceUnits(), 4);
        qField.cachedLabel = getContext().getString(R.string.res_num, "2");
        inputList.add(qField);

        // Toggles are skipped when computing bands because they are not QuantityFields.
        for (ValueField v : inputList) {
            inputsByKey.put(v.name, v);
            if (v.name.equals("serial") ||
                    v.name.equals("parallel")) {
                continue;
            }
            computeBands(v.name);
        }
    }

    public final void initViews() {
        // Clearing the container and viewsByKey lets initViews be called again, e.g. from a reset,
        // without duplicate rows.
        inputsContainer.removeAllViews();
        viewsByKey.clear();

        View serialField = findViewById(R.id.serial);
        View parallelField = findViewById(R.id.parallel);
        serialField.setOnClickListener(new NavigationClickListener(8, this));
        parallelField.setOnClickListener(new ActionClickListener(5, this));

        viewsByKey.put("serial", serialField);
        viewsByKey.put("parallel", parallelField);


        // The add button goes in first, so each addResistorField inserts its row before it and the
        // button stays last.
        View addButton = LayoutInflater.from(getContext()).inflate(R.layout.calc_res_add_button, inputsContainer, false);
        inputsContainer.addView(addButton);
        addButton.setOnClickListener(new CalculateClickListener(ResConCalc.this, 6));
        for (ValueField v : inputList) {
            if (v.name.equals("serial") || v.name.equals("parallel")) continue;
            addResistorField((QuantityField) v);
        }
    }

    public final void calculate() {
        if (hasErrors()) return;

        // When only the toggles remain, errors are recomputed instead, so the missing-resistor
        // error is shown and no result is built.
        if (inputsByKey.size() == 2) {
            recomputeErrors();
            return;
        }

        outputsContainer.setVisibility(VISIBLE);
        outputsContainer.removeAllViews();

        BigDecimal result;
        // Example with two 100-ohm resistors: serial gives 100 + 100 = 200, and parallel gives 1 /
        // (0.01 + 0.01) = 50.
        if (((BooleanField) inputsByKey.get("serial")).isEnabled()) { // Serial pattern
            BigDecimal total = new BigDecimal("0");
            for (ValueField v : inputList) {
                if (v.name.equals("serial") || v.name.equals("parallel")) continue;
                total = total.add(UnitConverter.toBaseValue((QuantityField) v));
            }
            result = total;
        } else { // Parallel pattern
            BigDecimal total = new BigDecimal("0");
            for (ValueField v : inputList) {
                if (v.name.equals("serial") || v.name.equals("parallel")) continue;
                BigDecimal value = UnitConverter.toBaseValue((QuantityField) v);
                // Each reciprocal and the final inverse use 50 decimal places with HALF_UP
                // rounding, so the small rounding error stays far below the displayed precision.
                BigDecimal inverse = new BigDecimal("1").divide(value, 50, RoundingMode.HALF_UP);
                total = total.add(inverse);
            }
            result = new BigDecimal(1).divide(total, 50, RoundingMode.HALF_UP);
        }

        QuantityField newResistor = new QuantityField("0",
                result.toPlainString(),
                R.string.resistance,
                UnitTables.makeResistanceUnits(),
                4);

        // normalizeUnit is applied before binding, so the view shows the field as it is after
        // normalizing.
        UnitConverter.normalizeUnit(newResistor);

        View resistorApprox = inflateField(outputsContainer);
        bindView(resistorApprox, newResistor);
        // The result row spans the full width with weight 1 in the outputs LinearLayout.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        outputsContainer.addView(resistorApprox, params);

        // Called last, after the result is added to outputsContainer.
        resetScroll();
    }

}
