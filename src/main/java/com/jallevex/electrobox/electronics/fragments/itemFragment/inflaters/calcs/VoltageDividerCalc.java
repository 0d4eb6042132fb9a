/*
 * Runs a voltage-divider calculator view. A mode option picks which quantity is solved: output
 * voltage, supply voltage, current, resistor 1 or resistor 2. The three values that mode needs are
 * shown as input cells. setup builds the five QuantityFields and the option row, then
 * refreshInputs lays out the inputs for the current mode and runs computeOutput. Edits arrive
 * through onValueChanged, and any exception during computing turns into showBar(). viewsById maps
 * field names to their bound views so refresh, findView and the output code can reach them.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.listeners.CalcClickListener2;
import app.calc.listeners2.CalcFieldView;
import app.calc.model.OptionField;
import app.calc.model.QuantityField;
import app.calc.model.UnitConverter;
import app.calc.model.UnitTables;
import app.calc.model.ValueField;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import util.StringMatcher;

public class VoltageDividerCalc extends CalcFieldView {

    /**
     * Lookup by field name (vs, vo, r1, r2, i), filled from components in setup; computeOutput,
     * refresh and findItem read fields through it.
     */
    public final HashMap<String, ValueField> componentsById = new HashMap<>();
    /**
     * Holds the five fields in the order vs, vo, r1, r2, i; validate walks this list and moveTo
     * relies on its order to choose the next field.
     */
    public final ArrayList<ValueField> components = new ArrayList<>();
    /**
     * Written by refreshInputs for each input cell and by computeOutput for the output cell, keyed
     * by field name; a later put for the same name replaces the earlier view.
     */
    public final HashMap<String, View> viewsById = new HashMap<>();
    public ViewGroup outputsContainer;
    public CustomGridLayout inputsContainer;
    public int sideMargin;
    public View errorView;

    /**
     * The value is parsed as the mode index, so the label order must match the mode numbers used
     * below: 0 output voltage, 1 supply voltage, 2 current, 3 R1, 4 R2.
     */
    public final OptionField modeOption = new OptionField("option", "0", 0, new ArrayList<String>() {{
        add(getContext().getString(R.string.calc_output_volt));
        add(getContext().getString(R.string.calc_supply_volt));
        add(getContext().getString(R.string.calc_current));
        add(getContext().getString(R.string.calc_res1));
        add(getContext().getString(R.string.calc_res2));
    }});

    public VoltageDividerCalc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int[] getFormulaImages() {
       return new int[] {R.drawable.ic_formula_vd};
    }

    @Override
    public void setup(StandardCalcLayout layout) {
        super.setup(layout);
        outputsContainer = findViewById(R.id.outputs_container);
        inputsContainer = findViewById(R.id.inputs_container);
        sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);
        errorView = findViewById(R.id.error_view);
        errorView.setVisibility(GONE);

        ((ImageView) findViewById(R.id.image)).setImageResource(R.drawable.calc_vd_image);

        // Clearing first keeps a repeated setup from adding the five fields twice.
        componentsById.clear();
        components.clear();

        components.add(new QuantityField("vs", "12", R.string.supply_voltage, UnitTables.makeVoltageUnits(), 4));
        components.add(new QuantityField("vo", "12", R.string.output_voltage, UnitTables.makeVoltageUnits(), 4));
        QuantityField r1 = new QuantityField("r1", "1000", R.string.resistance, UnitTables.makeResistanceUnits(), 4);
        // Both resistors use the same resistance label resource, so each gets a numbered cached
        // label to tell them apart.
        r1.cachedLabel = getContext().getString(R.string.res_num, "1");
        components.add(r1);
        QuantityField r2 = new QuantityField("r2", "330", R.string.resistance, UnitTables.makeResistanceUnits(), 4);
        r2.cachedLabel = getContext().getString(R.string.res_num, "2");
        components.add(r2);
        components.add(new QuantityField("i", "5", R.string.current, UnitTables.makeCurrentUnits(), 4));

        for (ValueField f : components)
            componentsById.put(f.name, f);

        ViewGroup optionsContainer = findViewById(R.id.options_container);
        fillOptions(optionsContainer, modeOption);

        // Called after the option row exists so the first layout and result follow the initial
        // mode.
        refreshInputs();
    }

    public final void refreshInputs() {
        inputsContainer.removeAllViews();

        // Three input fields for the selected mode
        int mode = Integer.parseInt(modeOption.value);
        final ArrayList<ValueField> fields = new ArrayList<>();
        // Modes 0 (solve Vo) and 2 (solve current) both need Vs, R1 and R2; any value not matched
        // here, including 4, takes the last branch with Vs, Vo and R1.
        if (mode == 0 || mode == 2) {
            fields.add(componentsById.get("vs"));
            fields.add(componentsById.get("r1"));
            fields.add(componentsById.get("r2"));
        }
        else if (mode == 1) {
            fields.add(componentsById.get("vo"));
            fields.add(componentsById.get("r1"));
            fields.add(componentsById.get("r2"));
        }
        else if (mode == 3) {
            fields.add(componentsById.get("vs"));
            fields.add(componentsById.get("vo"));
            fields.add(componentsById.get("r2"));
        }
        else {
            fields.add(componentsById.get("vs"));
            fields.add(componentsById.get("vo"));
            fields.add(componentsById.get("r1"));
        }

        // Builds three cells: even positions get no start margin and odd ones get sideMargin, so
        // positions 0, 1, 2 get 0, sideMargin, 0.
        inputsContainer.fillGrid(3, new CustomGridLayout.CellProvider() {
            @Override
            public View createView(int pos, ViewGroup parent) {
                View v = inflateField(parent);
                final ValueField field = fields.get(pos);
                bindView(v, field);
                v.setOnClickListener(new CalcClickListener2(5, VoltageDividerCalc.this, field));
                viewsById.put(field.name, v);
                return v;
            }

            @Override
            public int getStartMargin(int pos) {
                return pos % 2 == 0 ? 0 : sideMargin;
            }
        }, sideMargin);

        // A zero divisor, such as R1+R2 = 0, makes BigDecimal.divide throw ArithmeticException;
        // catching it here shows the bar instead of breaking the layout pass.
        try {
            computeOutput();
        } catch (Throwable t) {
            showBar();
        }
    }

    @Override
    public final void refresh() {
        // Rebinds each of the five field views that has been registered, so the current values
        // appear on screen; names with no view yet are skipped.
        View v = viewsById.get("vs");
        if (v != null) bindView(v, componentsById.get("vs"));

        v = viewsById.get("vo");
        if (v != null) bindView(v, componentsById.get("vo"));

        v = viewsById.get("r1");
        if (v != null) bindView(v, componentsById.get("r1"));

        v = viewsById.get("r2");
        if (v != null) bindView(v, componentsById.get("r2"));

        v = viewsById.get("i");
        if (v != null) bindView(v, componentsById.get("i"));
    }

    @Override
    public final void onValueChanged(ValueField field) {
        // Changing the mode changes which inputs exist, so the grid is rebuilt, which also
        // recomputes; any other edit only recomputes.
        if (field.name.equals("option"))
            refreshInputs();
        else try {
            computeOutput();
        } catch (Throwable t) {
            showBar();
        }
    }

    @Override
    public final boolean hasNext() {
        // moveTo always finds a next field by wrapping, so there is always a next one.
        return true;
    }

    /**
     * Returns the names that are outputs in the current mode and so are not checked or visited as
     * inputs: "i" for modes 0 to 4, plus "vo" for 0 and 2, "vs" for 1, "r1" for 3 and "r2" for 4.
     * A new set is built on each call.
     */
    private HashSet<String> getResultingId() {
        int mode = Integer.parseInt(modeOption.value);
        HashSet<String> ids = new HashSet<>();
        if (mode >= 0 && mode <= 4)
            ids.add("i");

        if (mode == 0)
            ids.add("vo");
        else if (mode == 1)
            ids.add("vs");
        else if (mode == 2)
            ids.add("vo");
        else if (mode == 3)
            ids.add("r1");
        else if (mode == 4)
            ids.add("r2");

        return ids;
    }

    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> units) {
        HashMap<String, Integer> problems = new HashMap<>();
        // Only fields that are inputs in the current mode are checked. A value is flagged only
        // when its text begins with "-", so zero passes. The error view is shown exactly when some
        // problem was found.
        for (ValueField f : components) {
            if (getResultingId().contains(f.name))
                continue;
            if (f.value.startsWith("-"))
                problems.put(f.name, R.string.should_be_positive);
        }

        errorView.setVisibility(problems.isEmpty() ? GONE : VISIBLE);

        return problems;
    }

    @Override
    public final void moveTo(String id) {
        // Finds the field whose name matches id, then steps forward with wrap-around to the next
        // field that is not an output. In mode 0 (outputs i and vo), from vs at index 0 it skips
        // vo and shows r1; from i at index 4 it wraps to vs. At most two of the five fields are
        // outputs, so the inner loop ends.
        for (int i = 0; i < components.size(); i++) {
            ValueField field = components.get(i);
            if (StringMatcher.matches(id, field.name)) {
                int next = i + 1;
                if (next >= components.size()) next = 0;
                while (getResultingId().contains(components.get(next).name)) {
                    next++;
                    if (next >= components.size()) next = 0;
                }
                showField(components.get(next).name);
                break;
            }
        }
    }

    @Override
    public final ValueField findItem(String name) {
        return componentsById.get(name);
    }

    @Override
    public final View findView(String name) {
        return viewsById.get(name);
    }

    /**
     * Solves the selected mode from base-unit values and shows the answer as the only output cell.
     * While hasErrors() reports problems it returns before clearing, so the previous output stays
     * on screen.
     */
    public final void computeOutput() {
        if (hasErrors())
            return;

        outputsContainer.removeAllViews();

        BigDecimal out;

        int mode = Integer.parseInt(modeOption.value);
        ValueField field;
        if (mode == 0) {
            BigDecimal vs = UnitConverter.toBaseValue((QuantityField) componentsById.get("vs"));
            BigDecimal r1 = UnitConverter.toBaseValue((QuantityField) componentsById.get("r1"));
            BigDecimal r2 = UnitConverter.toBaseValue((QuantityField) componentsById.get("r2"));
            // Vo = Vs·R2/(R1+R2). Each divide uses scale 50 with HALF_UP because BigDecimal.divide
            // without a scale throws on endless quotients such as 330/1330. With 12, 1000 and 330:
            // 330/1330 ≈ 0.24812, times 12 ≈ 2.977.
            out = vs.multiply(r2.divide(r1.add(r2), 50, RoundingMode.HALF_UP));
            field = componentsById.get("vo");
        }
        else if (mode == 1) {
            BigDecimal vo = UnitConverter.toBaseValue((QuantityField) componentsById.get("vo"));
            BigDecimal r1 = UnitConverter.toBaseValue((QuantityField) componentsById.get("r1"));
            BigDecimal r2 = UnitConverter.toBaseValue((QuantityField) componentsById.get("r2"));
            // Vs = Vo/(R2/(R1+R2)). With Vo 3, R1 1000 and R2 330, the ratio ≈ 0.24812 gives Vs ≈
            // 12.09. An R2 of zero makes the ratio zero, and the outer divide throws.
            out = vo.divide(r2.divide(r1.add(r2), 50, RoundingMode.HALF_UP), 50, RoundingMode.HALF_UP);
            field = componentsById.get("vs");
        }
        else if (mode == 2) {
            BigDecimal vs = UnitConverter.toBaseValue((QuantityField) componentsById.get("vs"));
            BigDecimal r1 = UnitConverter.toBaseValue((QuantityField) componentsById.get("r1"));
            BigDecimal r2 = UnitConverter.toBaseValue((QuantityField) componentsById.get("r2"));
            // I = Vs/(R1+R2); with 12 and 1000+330 this gives 12/1330 ≈ 0.009023.
            out = vs.divide(r1.add(r2), 50, RoundingMode.HALF_UP);
            field = componentsById.get("i");
        }
        else if (mode == 3) {
            BigDecimal vs = UnitConverter.toBaseValue((QuantityField) componentsById.get("vs"));
            BigDecimal vo = UnitConverter.toBaseValue((QuantityField) componentsById.get("vo"));
            BigDecimal r2 = UnitConverter.toBaseValue((QuantityField) componentsById.get("r2"));
            // R1 = R2·(Vs−Vo)/Vo. With 12, 3 and 330: (12−3)/3 = 3, times 330 = 990. A Vo of zero
            // throws.
            out = r2.multiply(vs.subtract(vo).divide(vo, 50, RoundingMode.HALF_UP));
            field = componentsById.get("r1");
        }
        else {
            BigDecimal vs = UnitConverter.toBaseValue((QuantityField) componentsById.get("vs"));
            BigDecimal vo = UnitConverter.toBaseValue((QuantityField) componentsById.get("vo"));
            BigDecimal r1 = UnitConverter.toBaseValue((QuantityField) componentsById.get("r1"));
            // R2 = R1·(Vo/Vs)/(1−Vo/Vs). With Vs 12, Vo 3 and R1 1000: 0.25·1000/0.75 ≈ 333.33. A
            // Vo equal to Vs makes the denominator zero and throws, and so does a Vs of zero.
            BigDecimal vol = vo.divide(vs, 50, RoundingMode.HALF_UP);
            out = vol.multiply(r1).divide(BigDecimal.valueOf(1).subtract(vol), 50, RoundingMode.HALF_UP);
            field = componentsById.get("r2");
        }

        ((QuantityField) field).value = out.toPlainString();
        ((QuantityField) field).unitIndex = 4;

        // toPlainString keeps exponent notation out of the stored text. The field then passes
        // through normalizeUnit with its fixed unit index before it is bound.
        UnitConverter.normalizeUnit((QuantityField) field);

        View outputField = inflateField(outputsContainer);
        bindView(outputField, field);
        // Width 0 with weight 1 lets the single output cell fill the row. Registering it in
        // viewsById lets refresh and findView reach the output.
        outputsContainer.addView(outputField, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        viewsById.put(field.name, outputField);
    }
}
