package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.listeners.ButtonClickListener;
import app.calc.listeners2.CalcActionClickListener;
import app.calc.listeners2.CalcFieldView;
import app.calc.model.BooleanField;
import app.calc.model.QuantityField;
import app.calc.model.TextField;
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
 * Converts between a resistance and the marking printed on an SMD resistor, in the direction the
 * mode switch says. Standard markings have 3 or 4 digits, the last one being the power of ten,
 * and "R" stands for the decimal point ("4R7" = 4.7 Ohm, "103" = 10 kOhm, "1002" = 10 kOhm).
 * EIA-96 markings are two digits indexing the E96 series and a multiplier letter ("01C" =
 * 10 kOhm). Values are typed as numbers, optionally with R, K or M as the decimal point ("4K7").
 */
public class ResSMDFromValueCalc extends CalcFieldView {
    /**
     * EIA-96 multiplier letters; R is left to the decimal point of the digit markings.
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

    /**
     * The letter written for each multiplier when making an EIA-96 marking.
     */
    public static final String EIA96_LETTERS = "ZYXABCDEF";

    static {
        // S and X both give 0.1, B and H both 10; EIA96_LETTERS uses only X and B, so encoding
        // never writes S or H.
        CODE_MAP.put('Z', "0.001");
        CODE_MAP.put('Y', "0.01");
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
     * "0" reads a marking, "1" makes the markings of a value.
     */
    public final BooleanField modeField = new BooleanField(R.string.smd_from_value, "mode", "0");
    /**
     * setup's first reload overwrites this from the text box, so this value is only read before
     * setup.
     */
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

        // Reads the text box and clears results before the mode is shown, so no stale result
        // survives setup.
        reloadViews();
        refresh();
    }

    /**
     * Takes the marking typed in the text box.
     */
    public final void initFields() {
        // Upper-casing lets r, k, m and multiplier letters be typed in lower case; trim drops
        // spaces BigDecimal would reject.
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

    /**
     * Turns the mode off and drops the results; the text box and the error line are left as they
     * are.
     */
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
     * Shows the resistance of the marking, or the markings of the value, or the error line when
     * the text is neither.
     */
    public final void calculate() {
        resultsContainer.removeAllViews();
        ArrayList<ValueField> results = new ArrayList<>();
        try {
            // Mode on: the text is a value, and each marking style that can show it exactly
            // becomes a row.
            if (modeField.isEnabled()) {
                BigDecimal ohms = parseValue(code);
                // Two significant figures make the 3-character markings, three the 4-character
                // ones; a null marking adds no row.
                addMarking(results, R.string.smd_3_digit, encodeDigits(ohms, 2));
                addMarking(results, R.string.smd_4_digit, encodeDigits(ohms, 3));
                addMarking(results, R.string.smd_eia96, encodeEia96(ohms));
            } else {
                // Mode off: the text is a marking; null, for text that is none, leaves the list
                // empty.
                BigDecimal ohms = decode(code);
                if (ohms != null) {
                    QuantityField result = new QuantityField("res", ohms.toPlainString(), R.string.resistance, UnitTables.makeResistanceUnits(), 4);
                    UnitConverter.normalizeUnit(result);
                    results.add(result);
                }
            }
        } catch (RuntimeException e) {
            // Bad numbers (NumberFormatException) and inexact shifts (ArithmeticException) land
            // here; partial rows are dropped so only the error line shows.
            results.clear();
        }
        // An empty list means the error line, also when the value parses but no marking style fits
        // it.
        errorView.setVisibility(results.isEmpty() ? VISIBLE : GONE);
        for (ValueField result : results) {
            // The resistance gets a quantity view, the markings get number views.
            View view = result instanceof QuantityField ? inflateField(resultsContainer) : inflateNumField(resultsContainer);
            bindView(view, result);
            resultsContainer.addView(view);
        }
    }

    private void addMarking(ArrayList<ValueField> results, int label, String marking) {
        if (marking == null) return;
        // Keys follow the list size, so rows get marking0, marking1 and so on in the order added,
        // not by style.
        TextField field = new TextField(label, "marking" + results.size(), marking);
        results.add(field);
    }

    public final void showResults() {
        resultsContainer.setVisibility(VISIBLE);
        resetScroll();
    }

    /**
     * A digit marking, or an EIA-96 marking when it is two digits and a multiplier letter.
     */
    public static BigDecimal decode(String marking) {
        // EIA-96 is tried first. R is not a multiplier key, so "10R" and "4R7" go on to the digit
        // rules.
        if (marking.length() == 3 && CODE_MAP.containsKey(marking.charAt(2))
                && Character.isDigit(marking.charAt(0)) && Character.isDigit(marking.charAt(1))) {
            int index = Integer.parseInt(marking.substring(0, 2));
            // Codes 00 and 97 to 99 lie outside the series.
            if (index < 1 || index > 96) return null;
            // Example: "01C" is E96[0] = 100 times 100 = 10000 Ohm.
            return new BigDecimal(E96[index - 1]).multiply(new BigDecimal(CODE_MAP.get(marking.charAt(2))));
        }
        // Anything other than 3 or 4 characters is not a digit marking.
        if (marking.length() < 3 || marking.length() > 4) return null;
        if (marking.indexOf('R') >= 0) {
            // More than one R is no single decimal point.
            if (marking.indexOf('R') != marking.lastIndexOf('R')) return null;
            // "4R7" reads 4.7 and "R47" reads .47 = 0.47; any other letter left in makes
            // BigDecimal throw.
            return new BigDecimal(marking.replace('R', '.'));
        }
        // All but the last character are significant digits: "103" is 10 x 10^3 and "1002" is 100
        // x 10^2, both 10000.
        BigDecimal digits = new BigDecimal(marking.substring(0, marking.length() - 1));
        int power = Integer.parseInt(marking.substring(marking.length() - 1));
        return digits.multiply(BigDecimal.TEN.pow(power));
    }

    /**
     * A typed value: a number, or R, K or M standing for the decimal point and its multiplier.
     */
    public static BigDecimal parseValue(String text) {
        // Only the first of R, K, M found, tried in that order, is used; a second letter stays in
        // the text and makes BigDecimal throw.
        for (char letter : new char[]{'R', 'K', 'M'}) {
            int at = text.indexOf(letter);
            if (at >= 0) {
                // The letter becomes the point: "4K7" gives 4.7, times 10^3 is 4700; "K7" gives
                // .7, so 700.
                String number = text.substring(0, at) + "." + text.substring(at + 1);
                int power = letter == 'R' ? 0 : letter == 'K' ? 3 : 6;
                // A trailing letter leaves a trailing point, so "10K" reads "10.0" before scaling
                // to 10000. Empty text throws NumberFormatException.
                return new BigDecimal(number.endsWith(".") ? number + "0" : number).scaleByPowerOfTen(power);
            }
        }
        return new BigDecimal(text);
    }

    /**
     * The marking with the given number of significant digits, or null when the value needs
     * more digits or lies outside what the marking can show.
     */
    public static String encodeDigits(BigDecimal ohms, int digits) {
        // Zero and negative values have no marking.
        if (ohms.signum() <= 0) return null;
        // limit is 10 for two figures, 100 for three; smaller values take the R form.
        BigDecimal limit = BigDecimal.TEN.pow(digits - 1);
        if (ohms.compareTo(limit) < 0) {
            // Below 10 (or 100) the R takes the place of the decimal point: 4.7 is "4R7".
            String plain = ohms.stripTrailingZeros().toPlainString();
            int point = plain.indexOf('.');
            String whole = point < 0 ? plain : plain.substring(0, point);
            // A zero whole part is left out, so 0.47 becomes "R47".
            String marking = (whole.equals("0") ? "" : whole) + "R" + (point < 0 ? "" : plain.substring(point + 1));
            // R takes one character, so a marking is digits + 1 long and longer ones do not fit.
            // Shorter ones are padded: 4.7 with three figures is "4R70".
            if (marking.length() > digits + 1) return null;
            while (marking.length() < digits + 1) marking += "0";
            return marking;
        }
        BigDecimal stripped = ohms.stripTrailingZeros();
        // Too many figures gives null, not rounding: 4750 with two figures has no marking.
        if (stripped.precision() > digits) return null;
        // 10000 is 1E+4 (precision 1, scale -4): with two figures power is 1 + 4 - 2 = 3, giving
        // "10" + "3" = "103". The value is at least limit, so power is never negative.
        int power = stripped.precision() - stripped.scale() - digits;
        // Only one character holds the power.
        if (power > 9) return null;
        // The shift leaves a whole number of exactly digits figures, so UNNECESSARY never throws
        // here.
        String number = stripped.movePointLeft(power).setScale(0, java.math.RoundingMode.UNNECESSARY).toPlainString();
        return number + power;
    }

    /**
     * The EIA-96 marking, or null when the value is not an E96 value within the letters' range.
     */
    public static String encodeEia96(BigDecimal ohms) {
        if (ohms.signum() <= 0) return null;
        BigDecimal stripped = ohms.stripTrailingZeros();
        // E96 values have three significant figures, so more cannot match.
        if (stripped.precision() > 3) return null;
        // 4750 is 475E+1 (precision 3, scale -1): power 3 + 1 - 3 = 1, letter 4 ("B"), significant
        // 475, the 66th E96 value, so "66B".
        int power = stripped.precision() - stripped.scale() - 3;
        int letter = power + 3;
        // Powers below -3 (Z) or above 5 (F) have no letter.
        if (letter < 0 || letter >= EIA96_LETTERS.length()) return null;
        // The shift always leaves a three-digit whole number, 100 to 999, so intValueExact does
        // not throw.
        int significant = stripped.movePointLeft(power).intValueExact();
        for (int i = 0; i < E96.length; i++) {
            if (E96[i] == significant) {
                // Locale.ROOT keeps the index in ASCII digits whatever the device locale.
                return String.format(java.util.Locale.ROOT, "%02d%c", i + 1, EIA96_LETTERS.charAt(letter));
            }
        }
        return null;
    }

    @Override
    public final void refresh() {
        bindView(modeView, modeField);
    }

    /**
     * This calculator has no keyed fields: moveTo and onValueChanged do nothing, lookups give
     * null, hasNext is false and validate reports no errors.
     */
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
