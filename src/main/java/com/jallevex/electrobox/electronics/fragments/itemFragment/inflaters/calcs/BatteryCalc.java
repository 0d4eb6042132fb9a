/*
 * Battery-life calculator view with six quantity inputs: capacity, voltage, run and idle times,
 * and run and idle currents. buildFields fills fieldList and the fields map, and setup's input
 * grid records each cell's view in fieldViews for refresh. Any value change clears the results.
 * validate flags negative entries and a zero total time, and switches the error view and the
 * results between shown and hidden. calculate converts the inputs to base values, derives average
 * current, life and watt-hours, and lays them out in outputsContainer.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.listeners.ClickAction;
import app.calc.listeners2.CalcActionClickListener;
import app.calc.listeners2.CalcFieldView;
import app.calc.listeners.CalcClickListener2;
import app.calc.model.QuantityField;
import app.calc.model.Unit;
import app.calc.model.UnitConverter;
import app.calc.model.UnitSet;
import app.calc.model.UnitTable;
import app.calc.model.UnitTables;
import app.calc.model.ValueField;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import util.StringMatcher;

public class BatteryCalc extends CalcFieldView {
    /**
     * Index moveTo wraps to after the last field.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Name-to-field lookup filled by buildFields; validate and calculate read every input through
     * it.
     */
    public final HashMap<String, ValueField> fields = new HashMap<>();
    public final ArrayList<ValueField> fieldList = new ArrayList<>();
    public final HashMap<String, View> fieldViews = new HashMap<>();
    public CustomGridLayout outputsContainer;
    public int sideMargin;
    public View errorView;

    public BatteryCalc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void refresh() {
        bindView(fieldViews.get("capacity"), fields.get("capacity"));
        bindView(fieldViews.get("voltage"), fields.get("voltage"));
        bindView(fieldViews.get("run_time"), fields.get("run_time"));
        bindView(fieldViews.get("run_usage"), fields.get("run_usage"));
        bindView(fieldViews.get("idle_time"), fields.get("idle_time"));
        bindView(fieldViews.get("idle_usage"), fields.get("idle_usage"));
    }

    @Override
    public final void moveTo(String field) {
        for (int i = 0; i < fieldList.size(); i++) {
            if (StringMatcher.matches(field, fieldList.get(i).name)) {
                // From the last field (idle_usage) the cycle returns to capacity at index 0; no
                // field is skipped here.
                if (++i >= fieldList.size()) {
                    i = ZERO_VALUE;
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
        return new int[]{R.drawable.ic_formula_battery};
    }

    @Override
    public final void onValueChanged(ValueField field) {
        // Any edit drops the shown results, so old outputs never sit next to changed inputs until
        // calculate runs again.
        outputsContainer.removeAllViews();
    }

    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> validValues) {
        HashMap<String, Integer> errors = new HashMap<>();

        // Checks only the leading sign of the raw text, so "-0" also counts as negative.
        if (fields.get("voltage").value.startsWith("-")) {
            errors.put("voltage", R.string.should_be_positive);
        }

        if (fields.get("capacity").value.startsWith("-")) {
            errors.put("capacity", R.string.should_be_positive);
        }

        if (fields.get("run_time").value.startsWith("-")) {
            errors.put("run_time", R.string.should_be_positive);
        }

        if (fields.get("run_usage").value.startsWith("-")) {
            errors.put("run_usage", R.string.should_be_positive);
        }

        if (fields.get("idle_time").value.startsWith("-")) {
            errors.put("idle_time", R.string.should_be_positive);
        }

        if (fields.get("idle_usage").value.startsWith("-")) {
            errors.put("idle_usage", R.string.should_be_positive);
        }

        // Run and idle times are added as base values; a sum of zero would make the
        // average-current division in calculate divide by zero.
        BigDecimal dividend = UnitConverter.computeBaseValue("run_time", fields).add(UnitConverter.computeBaseValue("idle_time", fields));
        if (dividend.compareTo(BigDecimal.ZERO) == 0) {
            // putIfAbsent keeps an earlier sign error. With run_time "-1" and idle_time "1", the
            // sum is zero, run_time keeps should_be_positive and idle_time gets the time message.
            errors.putIfAbsent("run_time", R.string.battery_calc_time_positive);
            errors.putIfAbsent("idle_time", R.string.battery_calc_time_positive);
        }

        errorView.setVisibility(errors.isEmpty() ? GONE : VISIBLE);
        // Results are shown only when there are no errors, the reverse of the error view.
        outputsContainer.setVisibility(errors.isEmpty() ? VISIBLE : GONE);

        return errors;
    }

    public final void calculate() {
        if (hasErrors()) {
            outputsContainer.setVisibility(GONE);
            return;
        }

        BigDecimal capacity = UnitConverter.computeBaseValue("capacity", fields);
        BigDecimal voltage = UnitConverter.computeBaseValue("voltage", fields);
        BigDecimal runT = UnitConverter.computeBaseValue("run_time", fields);
        BigDecimal runCons = UnitConverter.computeBaseValue("run_usage", fields);
        BigDecimal idleT = UnitConverter.computeBaseValue("idle_time", fields);
        BigDecimal idleCons = UnitConverter.computeBaseValue("idle_usage", fields);

        // Time-weighted mean current: (runCons·runT + idleCons·idleT) / (runT + idleT). With base
        // values 0.1 and 0.01 over times 1 and 3, this is (0.1 + 0.03) / 4 = 0.0325.
        BigDecimal averageUsage = runCons.multiply(runT).add(idleCons.multiply(idleT)).divide(runT.add(idleT), 50, RoundingMode.HALF_UP);
        // Capacity is in Ah (the factor-1 unit of capacityUnits), scaled by 3600, then divided by
        // the average; 1 Ah over 0.0325 gives about 110769.23.
        BigDecimal lifeTime = capacity.multiply(new BigDecimal(3600)).divide(averageUsage, 50, RoundingMode.HALF_UP);
        // Ah times the voltage's base value gives watt-hours, the factor-1 unit of energyUnits; 2
        // × 3.7 = 7.4.
        BigDecimal energy = capacity.multiply(voltage);

        // toPlainString keeps the stored value free of exponent notation before normalizeUnit
        // adjusts the field.
        final QuantityField averageConsumption = new QuantityField("avg", averageUsage.toPlainString(), R.string.average_consumption, UnitTables.makeCurrentUnits(), 4);
        UnitConverter.normalizeUnit(averageConsumption);
        final QuantityField batteryLife = new QuantityField("batLife", lifeTime.toPlainString(), R.string.battery_life, UnitTables.makeTimeUnits(), 4);
        UnitConverter.normalizeUnit(batteryLife);
        ArrayList<Unit> energyUnits = new ArrayList<>();
        energyUnits.add(new Unit("pWh", "0.000000000001"));
        energyUnits.add(new Unit("nWh", "0.000000001"));
        energyUnits.add(new Unit("µWh", "0.000001"));
        energyUnits.add(new Unit("mWh", "0.001"));
        energyUnits.add(new Unit("Wh", "1"));
        energyUnits.add(new Unit("kWh", "1000"));
        energyUnits.add(new Unit("MWh", "1000000"));
        energyUnits.add(new Unit("GWh", "1000000000"));
        final QuantityField watHours = new QuantityField("watHours", energy.toPlainString(), R.string.wh_cpacity, new UnitSet(energyUnits, new UnitTable(energyUnits)), 4);
        UnitConverter.normalizeUnit(watHours);

        outputsContainer.removeAllViews();
        outputsContainer.fillGrid(3, new CustomGridLayout.CellProvider() {
            @Override
            public View createView(int index, ViewGroup parent) {
                View view = inflateField(parent);
                // Index 0 shows average current, 1 shows battery life, and any other index shows
                // watt-hours.
                QuantityField result = index == 0 ? averageConsumption : index == 1 ? batteryLife : watHours;
                bindView(view, result);
                return view;
            }

            @Override
            public int getStartMargin(int index) {
                return index % 2 == 0 ? 0 : sideMargin;
            }
        }, sideMargin);

        resetScroll();
    }

    @Override
    public void setup(StandardCalcLayout main) {
        super.setup(main);
        sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);
        errorView = findViewById(R.id.error_view);
        errorView.setVisibility(GONE);
        outputsContainer = findViewById(R.id.outputs_container);

        findViewById(R.id.calculate).setOnClickListener(new CalcActionClickListener(0, this));
        findViewById(R.id.reset).setOnClickListener(new ClickAction(5, this));

        final ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.calc_battery_image);

        // Must run before the grid, because createView reads fieldList by index.
        buildFields();

        final CustomGridLayout inputsContainer = findViewById(R.id.inputs_container);
        // One cell per field, six in all, each bound to fieldList.get(index) and recorded in
        // fieldViews.
        inputsContainer.fillGrid(fieldList.size(), new CustomGridLayout.CellProvider() {
            @Override
            public View createView(int index, ViewGroup parent) {
                View view = inflateField(parent);
                ValueField field = fieldList.get(index);
                fieldViews.put(field.name, view);
                bindView(view, field);
                view.setOnClickListener(new CalcClickListener2(2, BatteryCalc.this, field));
                return view;
            }

            @Override
            public int getStartMargin(int index) {
                return index % 2 == 0 ? 0 : sideMargin;
            }
        }, sideMargin);

        // Runs after the grid has filled fieldViews, so every name refresh uses has a view.
        refresh();
    }

    public final void buildFields() {
        // Clearing first keeps a repeated call from doubling the entries.
        fields.clear();
        fieldList.clear();

        // Factors are relative to Ah, so computeBaseValue yields capacity in ampere-hours.
        ArrayList<Unit> capacityUnits = new ArrayList<>();
        capacityUnits.add(new Unit("pAh", "0.000000000001"));
        capacityUnits.add(new Unit("nAh", "0.000000001"));
        capacityUnits.add(new Unit("µAh", "0.000001"));
        capacityUnits.add(new Unit("mAh", "0.001"));
        capacityUnits.add(new Unit("Ah", "1"));
        capacityUnits.add(new Unit("kAh", "1000"));
        capacityUnits.add(new Unit("MAh", "1000000"));
        capacityUnits.add(new Unit("GAh", "1000000000"));
        fieldList.add(new QuantityField("capacity", "1", R.string.battery_capacity, new UnitSet(capacityUnits, new UnitTable(capacityUnits)), 4));
        fieldList.add(new QuantityField("voltage", "1", R.string.voltage, UnitTables.makeVoltageUnits(), 4));
        fieldList.add(new QuantityField("run_time", "1", R.string.run_time, UnitTables.makeTimeUnits(), 4));
        fieldList.add(new QuantityField("run_usage", "1", R.string.run_usage, UnitTables.makeCurrentUnits(), 4));
        fieldList.add(new QuantityField("idle_time", "1", R.string.idle_time, UnitTables.makeTimeUnits(), 4));
        fieldList.add(new QuantityField("idle_usage", "1", R.string.idle_usage, UnitTables.makeCurrentUnits(), 4));

        for (ValueField field : fieldList) {
            fields.put(field.name, field);
        }
    }
}
