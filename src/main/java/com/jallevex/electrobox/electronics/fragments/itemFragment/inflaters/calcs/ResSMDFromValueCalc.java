package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.listeners.ButtonClickListener;
import app.calc.listeners2.CalcActionClickListener;
import app.calc.listeners2.CalcFieldView;
import app.calc.model.BooleanField;
import app.calc.model.QuantityField;
import app.calc.model.UnitConverter;
import app.calc.model.UnitTables;
import app.calc.model.ValueField;
import app.listeners.ClickAction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the marking printed on an SMD resistor. Standard markings have 3 or 4 digits, the last
 * one being the power of ten, and "R" standing for the decimal point ("10R" = 10 Ohm, "4R7" =
 * 4.7 Ohm, "103" = 10 kOhm, "1002" = 10 kOhm). With the EIA-96 option the marking is two digits
 * indexing the E96 series followed by a multiplier letter ("01C" = 10 kOhm).
 */
public class ResSMDFromValueCalc extends CalcFieldView {
    /**
     * EIA-96 multiplier letters.
     */
    public static final HashMap<Character, String> CODE_MAP = new HashMap<>();

    /**
     * The E96 series, 100 to 976, indexed by the EIA-96 code 01 to 96.
     */
    public static final int[] E96 = {
            100, 102, 105, 107, 110, 113, 115, 118, 121, 124, 127, 130, 133, 137, 140, 143,
            147, 150, 154, 158, 162, 165, 169, 174, 178, 182, 187, 191, 196, 200, 205, 210,
            215, 221, 226, 232, 237, 243, 249, 255, 261, 267, 274, 280, 287, 294, 301, 309,
            316, 324, 332, 340, 348, 357, 365, 374, 383, 392, 402, 412, 422, 432, 442, 453,
            464, 475, 487, 499, 511, 523, 536, 549, 562, 576, 590, 604, 619, 634, 649, 665,
            681, 698, 715, 732, 750, 768, 787, 806, 825, 845, 866, 887, 909, 931, 953, 976};

    static {
        CODE_MAP.put('Z', "0.001");
        CODE_MAP.put('Y', "0.01");
        CODE_MAP.put('R', "0.01");
        CODE_MAP.put('X', "0.1");
        CODE_MAP.put('S', "0.1");
        CODE_MAP.put('A', "1");
        CODE_MAP.put('B', "10");
        CODE_MAP.put('H', "10");
        CODE_MAP.put('C', "100");
        CODE_MAP.put('D', "1000");
        CODE_MAP.put('E', "10000");
        CODE_MAP.put('F', "100000");
    }

    /**
     * "1" reads the marking as an EIA-96 code.
     */
    public final BooleanField modeField = new BooleanField(R.string.smd_eia96, "mode", "0");
    public String code = "10R";

    public TextView valueText;
    public View modeView;
    public ViewGroup resultsContainer;
    public View errorView;

    public ResSMDFromValueCalc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(StandardCalcLayout layout) {
        super.setup(layout);
        valueText = findViewById(R.id.value_text);
        modeView = findViewById(R.id.mode);
        resultsContainer = findViewById(R.id.outputs_container);
        errorView = findViewById(R.id.error_view);

        findViewById(R.id.calculate).setOnClickListener(new CalcActionClickListener(1, this));
        findViewById(R.id.reset).setOnClickListener(new ClickAction(6, this));
        modeView.setOnClickListener(new ButtonClickListener(5, this));

        reloadViews();
        refresh();
    }

    /**
     * Takes the marking typed in the text box.
     */
    public final void initFields() {
        code = valueText.getText().toString().trim().toUpperCase();
    }

    /**
     * Clears the results and the error line.
     */
    public final void initViews() {
        resultsContainer.removeAllViews();
        errorView.setVisibility(GONE);
    }

    public final void reloadViews() {
        initFields();
        initViews();
    }

    public final void clearInputBtnClicked() {
        modeField.setEnabled(false);
        resultsContainer.removeAllViews();
    }

    public final void updateMode() {
        bindView(modeView, modeField);
    }

    public final void updateInputs() {
        reloadViews();
    }

    /**
     * Decodes the marking and shows the resistance, or the error line if it is not a marking of
     * the chosen kind.
     */
    public final void calculate() {
        resultsContainer.removeAllViews();
        BigDecimal ohms;
        try {
            ohms = modeField.isEnabled() ? decodeEia96(code) : decodeDigits(code);
        } catch (RuntimeException e) {
            ohms = null;
        }
        errorView.setVisibility(ohms == null ? VISIBLE : GONE);
        if (ohms == null) return;

        QuantityField result = new QuantityField("res", ohms.toPlainString(), R.string.resistance, UnitTables.makeResistanceUnits(), 4);
        UnitConverter.normalizeUnit(result);
        View view = inflateField(resultsContainer);
        bindView(view, result);
        resultsContainer.addView(view);
    }

    public final void showResults() {
        resultsContainer.setVisibility(VISIBLE);
        resetScroll();
    }

    /**
     * 3- or 4-character markings: all digits but the last form the value and the last is the
     * power of ten; with an "R" the whole marking is the value with R as decimal point.
     */
    public static BigDecimal decodeDigits(String marking) {
        if (marking.length() < 2 || marking.length() > 4) return null;
        if (marking.indexOf('R') >= 0) {
            if (marking.indexOf('R') != marking.lastIndexOf('R')) return null;
            return new BigDecimal(marking.replace('R', '.').replaceAll("\\.$", ""));
        }
        if (marking.length() == 2 || !marking.matches("[0-9]+")) return null;
        BigDecimal digits = new BigDecimal(marking.substring(0, marking.length() - 1));
        int power = marking.charAt(marking.length() - 1) - '0';
        return digits.multiply(BigDecimal.TEN.pow(power));
    }

    /**
     * Two digits (01-96) giving the E96 value, then the multiplier letter.
     */
    public static BigDecimal decodeEia96(String marking) {
        if (marking.length() != 3) return null;
        String multiplier = CODE_MAP.get(marking.charAt(2));
        int index = Integer.parseInt(marking.substring(0, 2));
        if (multiplier == null || index < 1 || index > 96) return null;
        return new BigDecimal(E96[index - 1]).multiply(new BigDecimal(multiplier));
    }

    @Override
    public final void refresh() {
        bindView(modeView, modeField);
    }

    @Override
    public final void moveTo(String key) {
    }

    @Override
    public final void onValueChanged(ValueField item) {
    }

    @Override
    public final ValueField findItem(String key) {
        return null;
    }

    @Override
    public final View findView(String key) {
        return null;
    }

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> args) {
        return new HashMap<>();
    }
}
