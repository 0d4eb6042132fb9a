/*
 * Shows a chosen resistance as color bands for a band count the user picks. The resistance in
 * resistorValue is turned into its base value, and computeDigits encodes it as one state code per
 * band. Those codes drive the selected dots, the resistor drawing and the labels. rebuildDots does
 * the main work: it inflates one column of dots per band, binds their clicks, computes the codes
 * and writes the value they stand for back through applyDigits, so after a rebuild the field holds
 * the value the bands encode. tempCoefIndex and toleranceIndex are shared state, set to -1 when
 * the band count has no such band and restored when it does; setup must run first, because
 * rebuildDots and updateLabels use the views it looks up.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.model.UnitConverter;
import app.calc.model.UnitTable;
import app.calc.model.UnitTables;
import app.calc.model.OptionField;
import app.calc.model.QuantityField;
import app.calc.model.ValueField;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.listeners.ResistorDotClickListener;
import app.calc.listeners.SettingsClickListener2;
import app.calc.listeners2.CalcFieldView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.ResistorDot;
import com.jallevex.electrobox.electronics.ui.ResistorImage;

import strings.StringPadder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import numbers.DecimalComparator;

public class ResistorByColorCalc extends CalcFieldView {
    /**
     * Band count choice whose value is an index into the four labels, so "0" means three bands and
     * "3" means six; the default "3" starts on six bands. The labels are read through getContext()
     * while the field initializer runs, which Java does right after the super constructor has
     * bound the context.
     */
    public final OptionField bandOption = new OptionField("option", "3", R.string.band_num, new ArrayList<String>() {{
        add(getContext().getString(R.string.bands_3));
        add(getContext().getString(R.string.bands_4));
        add(getContext().getString(R.string.bands_5));
        add(getContext().getString(R.string.bands_6));
    }});

    /**
     * Resistance that the bands encode; rebuildDots replaces it with the value its band codes
     * stand for.
     */
    public final QuantityField resistorValue = new QuantityField("resistor", "23.4", 0, UnitTables.makeResistanceUnits(), 6);

    /**
     * Band codes for the temperature coefficient and tolerance bands. -1 means the current band
     * count has no such band, which updateLabels shows as an empty text and as ±20%.
     */
    public int tempCoefIndex = 1;
    public int toleranceIndex = 6;

    public TextView valueText;

    public TextView precisionText;
    public TextView tempText;
    public ResistorImage resistorImage;
    public ViewGroup dotContainer;

    /**
     * One state code per band in band order, built by computeDigits and passed to ResistorImage;
     * after a rebuild its length equals the band count.
     */
    public int[] dotStates = new int[6];
    /**
     * Last band option value seen, so onValueChanged can rebuild only when the option really
     * changes.
     */
    public String selectedBandOption;

    public View bandSelectionView;

    public ResistorByColorCalc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Encodes a base value as band codes: first the leading two significant digits (three when
     * digits is 5 or 6), then a multiplier code, then the given tolerance and temperature codes in
     * the slots the band count has. Multiplier codes 0 to 9 are powers of ten, while 10 and 11 are
     * the fractional codes that applyDigits decodes as ×0.1 and ×0.01. For 23.4 with three bands
     * the significant digits are "234", the first two give 23, and the result is {2, 3,
     * multiplier}.
     */
    public static int[] computeDigits(int digits, BigDecimal base, int tol, int temp) {
        int[] res = new int[digits];
        String val = base.toPlainString();
        String fraction = "";
        for (int i = 0; i < val.length(); i++) {
            char c = val.charAt(i);
            // skip the decimal point and leading zeros
            if (c != '.' && (c != '0' || !fraction.isEmpty())) {
                fraction += c;
            }
        }
        // Keeps only the first two or three significant digits after padding, so extra digits are
        // cut off, not rounded: with three or four bands both 23.4 and 23.9 keep "23".
        String frac = StringPadder.pad(fraction, "000").substring(0, digits > 4 ? 3 : 2);
        int fracInt = Integer.parseInt(frac);
        BigDecimal fracToDecimal = new BigDecimal(1);
        // fracInt is zero when the kept digits are all zero, for example for a zero base. The
        // ratio then stays 1, because BigDecimal.divide by zero would throw ArithmeticException.
        if(fracInt != 0) {
            // Ratio of the base value to the kept digits at 50 decimal places; for 23.4 over 23 it
            // is about 1.017, and the chain below turns it into the multiplier code.
            fracToDecimal = base.divide(new BigDecimal(fracInt), 50, RoundingMode.HALF_UP);
        }
        // Each later check overwrites the earlier one, so the last passing comparison against the
        // rising thresholds decides the code. The 0.1 check only chooses between the fractional
        // codes 10 and 11 for the case where no integer threshold passes.
        int multiplier = DecimalComparator.compare("0.1", fracToDecimal) >= 0 ? 10 : 11;
        if (DecimalComparator.compare("1", fracToDecimal) >= 0) multiplier = 0;
        if (DecimalComparator.compare("10", fracToDecimal) >= 0) multiplier = 1;
        if (DecimalComparator.compare("100", fracToDecimal) >= 0) multiplier = 2;
        if (DecimalComparator.compare("1000", fracToDecimal) >= 0) multiplier = 3;
        if (DecimalComparator.compare("10000", fracToDecimal) >= 0) multiplier = 4;
        if (DecimalComparator.compare("100000", fracToDecimal) >= 0) multiplier = 5;
        if (DecimalComparator.compare("1000000", fracToDecimal) >= 0) multiplier = 6;
        if (DecimalComparator.compare("10000000", fracToDecimal) >= 0) multiplier = 7;
        if (DecimalComparator.compare("100000000", fracToDecimal) >= 0) multiplier = 8;
        if (DecimalComparator.compare("1000000000", fracToDecimal) >= 0) multiplier = 9;
        // Integer.valueOf on a one-character string gives that digit's value as the band code.
        res[0] = Integer.valueOf(new StringBuilder("").append(frac.charAt(0)).toString());
        res[1] = Integer.valueOf(new StringBuilder("").append(frac.charAt(1)).toString());
        if (digits > 4) {
            res[2] = Integer.valueOf(new StringBuilder("").append(frac.charAt(2)).toString());
        }
        // Multiplier, tolerance and temperature follow the digits, so their positions shift by one
        // between the two-digit layouts (3 and 4 bands) and the three-digit layouts (5 and 6
        // bands).
        if (digits == 3) {
            res[2] = multiplier;
        } else if (digits == 4) {
            res[2] = multiplier;
            res[3] = tol;
        } else if (digits == 5) {
            res[3] = multiplier;
            res[4] = tol;
        } else if (digits == 6) {
            res[3] = multiplier;
            res[4] = tol;
            res[5] = temp;
        }
        return res;
    }

    /**
     * Decodes band codes back into a value and stores it in quantityField. With more than four
     * codes, the first three are digits and index 3 is the multiplier; otherwise two digits are
     * used and index 2 is the multiplier. For {4, 7, 10}, n is 47 and code 10 becomes exponent -1,
     * giving 4.7; {2, 3, 2, 6} gives 23 × 100 = 2300. Tolerance and temperature codes do not
     * affect the value.
     */
    public static void applyDigits(int[] digits, QuantityField quantityField) {
        int n;
        int a;
        if (digits.length > 4) {
            n = digits[0] * 100 + digits[1] * 10 + digits[2];
            a = digits[3];
        } else {
            n = digits[0] * 10 + digits[1];
            a = digits[2];
        }
        if (a == 10) {
            a = -1;
        } else if (a == 11) {
            a = -2;
        }
        BigDecimal val;
        if (a >= 0) {
            val = new BigDecimal(n).multiply(new BigDecimal(10).pow(a));
        } else {
            // Negative exponents divide by 10 or 100 at 50 decimal places, so val has scale 50 and
            // its string keeps the trailing zeros.
            val = new BigDecimal(n).divide(new BigDecimal(a == -1 ? 10 : 100), 50, RoundingMode.HALF_UP);
        }

        quantityField.value = val.toString();
        // The value is in base units, so the base index is set with it before
        // UnitConverter.normalizeUnit gets the field; value and unitIndex must agree at that call.
        quantityField.unitIndex = ((UnitTable) quantityField.units.scale).baseIndex;
        UnitConverter.normalizeUnit(quantityField);
    }

    /**
     * Only the band option triggers work, and comparing with selectedBandOption keeps the dot
     * columns from being rebuilt when the same option is picked again.
     */
    @Override
    public final void onValueChanged(ValueField field) {
        if (field.name.equals(bandOption.name)) {
            final boolean changed = !Objects.equals(selectedBandOption, field.value);
            selectedBandOption = field.value;
            if (changed) {
                rebuildDots();
            }
        }
    }

    /**
     * No field errors, since the only input is picked from a fixed list.
     */
    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> values) {
        return new HashMap<>();
    }

    /**
     * The view lookups must come before rebuildDots, which inflates into dotContainer and updates
     * the labels and the image. selectedBandOption is recorded last, after the first rebuild has
     * used bandOption's own value.
     */
    @Override
    public void setup(StandardCalcLayout layout) {
        super.setup(layout);

        valueText = findViewById(R.id.res_val);
        precisionText = findViewById(R.id.res_precision);
        tempText = findViewById(R.id.res_temp);
        resistorImage = findViewById(R.id.resistor_view);
        dotContainer = findViewById(R.id.dots_container);
        bandSelectionView = findViewById(R.id.band_selection);
        bandSelectionView.setOnClickListener(new SettingsClickListener2(5, this));
        rebuildDots();
        refresh();
        updateLabels();
        selectedBandOption = bandOption.value;
    }

    /**
     * Shows the resistance with its unit symbol and the texts for the current codes, then redraws
     * the resistor from dotStates; it needs the views found in setup.
     */
    public final void updateLabels() {
        valueText.setText(resistorValue.value + resistorValue.getSelectedUnit().symbol);
        tempText.setText(tempCoefIndex < 0 ? "" : ResistorDot.tempCoefText(tempCoefIndex));
        precisionText.setText(toleranceIndex < 0 ? "±20%" : ResistorDot.toleranceText(toleranceIndex));
        resistorImage.setup(dotStates);
    }

    /**
     * Each dot gets a listener holding its position i and the column index altId, so a click
     * identifies both the band and the code.
     */
    public final void bindDotClicks(final int altId, final ViewGroup d) {
        final int dotCount = d.getChildCount();
        for (int i=0;i<dotCount;i++) {
            d.getChildAt(i).setOnClickListener(new ResistorDotClickListener(this, i, altId, 1));
        }
    }

    /**
     * Option 0 to 3 selects 3 to 6 bands, and removeAllViews first drops the columns of the
     * previous count. Each case inflates columns in band order (digits, multiplier, tolerance,
     * temperature) so that column i matches dotStates[i]. A count that has tolerance or
     * temperature bands restores a code cleared to -1 earlier, to 1 and 0.
     */
    public final void rebuildDots() {
        dotContainer.removeAllViews();
        int digits = 5;
        switch (Integer.parseInt(bandOption.value)) {
            case 0:
                digits = 3;
                ViewGroup dot0 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotContainer, false);
                dotContainer.addView(dot0);
                bindDotClicks(0, dot0);
                ViewGroup dot1 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotContainer, false);
                dotContainer.addView(dot1);
                bindDotClicks(1, dot1);
                ViewGroup dotX = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_mul, dotContainer, false);
                dotContainer.addView(dotX);
                bindDotClicks(2, dotX);
                break;
            case 1:
                if (toleranceIndex < 0)
                    toleranceIndex = 1;
                digits = 4;
                ViewGroup dot1d0 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotContainer, false);
                dotContainer.addView(dot1d0);
                bindDotClicks(0, dot1d0);
                ViewGroup dot1d1 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotContainer, false);
                dotContainer.addView(dot1d1);
                bindDotClicks(1, dot1d1);
                ViewGroup dot1d2 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_mul, dotContainer, false);
                dotContainer.addView(dot1d2);
                bindDotClicks(2, dot1d2);
                ViewGroup dot1dx = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_tol, dotContainer, false);
                dotContainer.addView(dot1dx);
                bindDotClicks(3, dot1dx);
                break;
            case 2:
                if (toleranceIndex < 0)
                    toleranceIndex = 1;
                digits = 5;
                ViewGroup dot2d0 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotContainer, false);
                dotContainer.addView(dot2d0);
                bindDotClicks(0, dot2d0);
                ViewGroup dot2d1 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotContainer, false);
                dotContainer.addView(dot2d1);
                bindDotClicks(1, dot2d1);
                ViewGroup dot2d2 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotContainer, false);
                dotContainer.addView(dot2d2);
                bindDotClicks(2, dot2d2);
                ViewGroup dot2d3 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_mul, dotContainer, false);
                dotContainer.addView(dot2d3);
                bindDotClicks(3, dot2d3);
                ViewGroup dot2dx = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_tol, dotContainer, false);
                dotContainer.addView(dot2dx);
                bindDotClicks(4, dot2dx);
                break;
            case 3:
                if (toleranceIndex < 0)
                    toleranceIndex = 1;
                if (tempCoefIndex < 0)
                    tempCoefIndex = 0;
                digits = 6;
                ViewGroup dot3d0 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotContainer, false);
                dotContainer.addView(dot3d0);
                bindDotClicks(0, dot3d0);
                ViewGroup dot3d1 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotContainer, false);
                dotContainer.addView(dot3d1);
                bindDotClicks(1, dot3d1);
                ViewGroup dot3d2 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotContainer, false);
                dotContainer.addView(dot3d2);
                bindDotClicks(2, dot3d2);
                ViewGroup dot3d3 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_mul, dotContainer, false);
                dotContainer.addView(dot3d3);
                bindDotClicks(3, dot3d3);
                ViewGroup dot3dx = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_tol, dotContainer, false);
                dotContainer.addView(dot3dx);
                bindDotClicks(4, dot3dx);
                ViewGroup dot3dz = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_temp, dotContainer, false);
                dotContainer.addView(dot3dz);
                bindDotClicks(5, dot3dz);
                break;
            default:
                digits = 3;
                break;
        }

        // Counts without a tolerance or temperature band clear the code to -1, and computeDigits
        // then leaves it out of the array.
        if (digits < 4)
            toleranceIndex = -1;
        if (digits < 6)
            tempCoefIndex = -1;

        // The current resistance is encoded, and in each column only the dot whose position equals
        // its code is selected; for a code of 2, the third dot is selected.
        BigDecimal base = UnitConverter.toBaseValue(resistorValue);
        dotStates = computeDigits(digits, base, toleranceIndex, tempCoefIndex);
        for (int i = 0; i < dotStates.length; i++) {
            final int sel = dotStates[i];
            final ViewGroup s = (ViewGroup) dotContainer.getChildAt(i);
            final int n = s.getChildCount();
            for (int j = 0; j < n; j++)
                ((ResistorDot) s.getChildAt(j)).setSelection(sel == j);
        }
        // Writes the encoded value back, so the field shows what the dots stand for, such as 23
        // for codes {2, 3, 0}, before the labels are refreshed.
        applyDigits(dotStates, resistorValue);
        updateLabels();
    }

    /**
     * Only the band option is a field here, so any other name gives null; findView below pairs
     * with this.
     */
    @Override
    public final ValueField findItem(String name) {
        if (name.equals(bandOption.name)) {
            return bandOption;
        }
        return null;
    }

    /**
     * With a single field there is no next step, and bindCalcRow hides the next button when this
     * returns false.
     */
    @Override
    public final boolean hasNext() {
        return false;
    }

    /**
     * Nothing to move to, since there is only one field.
     */
    @Override
    public final void moveTo(String name) {
        return;
    }

    /**
     * Rebinds the band selection view to the option's current value.
     */
    @Override
    public final void refresh() {
        bindView(bandSelectionView, bandOption);
    }

    /**
     * One formula image per band count, in the same order as the band option labels.
     */
    @Override
    public int[] getFormulaImages() {
        return new int[]{
                R.drawable.ic_formula_res_3,
                R.drawable.ic_formula_res_4,
                R.drawable.ic_formula_res_5,
                R.drawable.ic_formula_res_6,
        };
    }

    @Override
    public final View findView(String name) {
        if (name.equals(bandOption.name)) {
            return bandSelectionView;
        }
        return null;
    }
}
