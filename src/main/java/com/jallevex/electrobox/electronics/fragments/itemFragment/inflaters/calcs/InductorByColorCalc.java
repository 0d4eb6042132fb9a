/*
 * Decodes a four-band colour code into an inductance and keeps the picture, the value label and
 * the tolerance label in step. Each of the four dot groups in dotsContainer maps to one entry of
 * dotSelections: first digit, second digit, multiplier index and tolerance index. setup builds the
 * groups, derives the starting selections from the default field value and shows them. After that,
 * recalculate turns the selections back into a value through computeValue and redraws through
 * updateDisplay. The military option only changes the picture, by adding a leading band.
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
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.ResistorDot;
import com.jallevex.electrobox.electronics.ui.ResistorImage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import numbers.DecimalComparator;

import app.calc.listeners.MultiActionClickListener;
import app.calc.listeners.ResistorDotClickListener;

import app.calc.listeners2.CalcFieldView;

public class InductorByColorCalc extends CalcFieldView {

    /**
     * Output field written by computeValue; its default "100" seeds the first band selections in
     * setup.
     */
    public final QuantityField resistor = new QuantityField("resistor", "100", 0, UnitTables.makeInductanceUnits(), 2);
    public final BooleanField militaryOption = new BooleanField(R.string.military, "0", "0");

    /**
     * Starts at 0, which toleranceLabel shows as ±20%.
     */
    public int toleranceIndex = 0;
    /**
     * One selection per dot group, where index i matches dotsContainer's child i.
     */
    public int[] dotSelections = new int[4];


    public ResistorImage resistorImage;
    public ViewGroup dotsContainer;
    public TextView resistanceValue;
    public TextView precisionText;

    public InductorByColorCalc(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void setup(StandardCalcLayout base){
        super.setup(base);

        resistanceValue = findViewById(R.id.res_val);
        precisionText = findViewById(R.id.res_precision);
        resistorImage = findViewById(R.id.resistor_view);
        dotsContainer = findViewById(R.id.dots_container);


        // Clearing first keeps exactly four groups, so child index i matches dotSelections[i].
        dotsContainer.removeAllViews();

        ViewGroup digitDots;
        digitDots = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotsContainer, false);
        dotsContainer.addView(digitDots);
        setupDotGroup(0, digitDots);
        digitDots = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.resistor_dots_container_def, dotsContainer, false);
        dotsContainer.addView(digitDots);
        setupDotGroup(1, digitDots);
        digitDots = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.inductor_dots_container_mul, dotsContainer, false);
        dotsContainer.addView(digitDots);
        setupDotGroup(2, digitDots);
        digitDots = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.inductor_dots_container_tol, dotsContainer, false);
        dotsContainer.addView(digitDots);
        setupDotGroup(3, digitDots);


        BigDecimal base_value = UnitConverter.toBaseValue(resistor);
        int toleranceIndex = this.toleranceIndex;

        // The base value is scaled by 1,000,000 before its digits are read.
        BigDecimal t = base_value.multiply(new BigDecimal("1000000"));
        int[] colors = new int[4];

        String digits = "";
        String s = t.toPlainString();
        // Drops every '.' and '0' character and keeps the rest, so t = 4700 gives "47" and t = 100
        // gives "1".
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '.' || c == '0')
                continue;
            digits = digits + c;
        }
        // Padding with "000" makes sure two characters exist: "1" becomes "1000" and then "10".
        digits = digits + "000";
        digits = digits.substring(0, 2);

        int first_digits = Integer.parseInt(digits);

        // Dividing by the two leading digits leaves the power of ten: 4700 / 47 = 100.
        BigDecimal bd = t.divide(new BigDecimal(first_digits), 50, RoundingMode.HALF_UP);

        int mult_index;

        // The checks run from the smallest bound up, so the last bound that bd reaches wins.
        // Index 10 is for bd from 0.1 up to 1, and 11 for bd below 0.1.
        if (DecimalComparator.compare("0.1", bd) >= 0) {
            mult_index = 10;
        } else {
            mult_index = 11;
        }
        if (DecimalComparator.compare("1", bd) >= 0) {
            mult_index = 0;
        }
        if (DecimalComparator.compare("10", bd) >= 0) {
            mult_index = 1;
        }
        // Example: bd = 100 passes the 0.1, 1, 10 and 100 checks, so the index ends at 2, and bd
        // of 10000 or more reaches 4.
        if (DecimalComparator.compare("100", bd) >= 0) {
            mult_index = 2;
        }
        if (DecimalComparator.compare("1000", bd) >= 0) {
            mult_index = 3;
        }
        if (DecimalComparator.compare("10000", bd) >= 0) {
            mult_index = 4;
        }

        // For t = 4700 the selections become {4, 7, 2, toleranceIndex}.
        colors[0] = Integer.valueOf("" + digits.charAt(0));
        colors[1] = Integer.valueOf("" + digits.charAt(1));
        colors[2] = mult_index;
        colors[3] = toleranceIndex;

        this.dotSelections = colors;

        // Marks exactly one dot per group as selected: the dot whose position equals that group's
        // selection.
        for (int i = 0; i < dotSelections.length; i++) {
            int dotIndex = dotSelections[i];

            ViewGroup v = (ViewGroup) this.dotsContainer.getChildAt(i);
            int childCount = v.getChildCount();

            for (int j = 0; j < childCount; j++) {
                ResistorDot dot = (ResistorDot) v.getChildAt(j);
                dot.setSelection(dotIndex == j);
            }
        }


        // Round trip: {4, 7, 2} rebuilds 47 × 10² = 4700.
        computeValue(dotSelections, resistor);

        updateDisplay();


        View militaryFormatButton = findViewById(R.id.military);
        bindView(militaryFormatButton, militaryOption);
        militaryFormatButton.setOnClickListener(new MultiActionClickListener(3, this, militaryFormatButton));
    }


    /**
     * The two digits form a number from 0 to 99. Multiplier index 10 divides it by 10, index 11
     * divides it by 100, and any other index is used directly as the power of ten, so {4, 7, 10}
     * gives 4.7 and {1, 0, 1} gives 100. The text is stored with unit index 2 and then passed to
     * normalizeUnit.
     */
    public static void computeValue(int[] digitsAndColors, QuantityField out) {

        int digit1 = digitsAndColors[0];
        int digit2 = digitsAndColors[1];
        int multIndex = digitsAndColors[2];

        int intValue = (digit1 * 10) + digit2;
        int exp;

        if (multIndex == 10) {
            exp = -1;
        } else if (multIndex == 11) {
            exp = -2;
        } else
            exp = multIndex;


        BigDecimal value;
        if (exp >= 0) {
            value = new BigDecimal(intValue).multiply(new BigDecimal(10).pow(exp));
        } else {
            value = new BigDecimal(intValue).divide(new BigDecimal(exp == -1 ? 10 : 100), 50, RoundingMode.HALF_UP);
        }

        out.value = value.toPlainString();
        out.unitIndex = 2;
        UnitConverter.normalizeUnit(out);
    }

    @Override
    public int[] getFormulaImages() {
        return new int[] { R.drawable.ic_formula_res_4 };
    }


    /**
     * Indices not listed, such as 5, give an empty label.
     */
    public static String toleranceLabel(int tolIndex) {
        switch (tolIndex) {
            case 0:
                return "±20%";
            case 1:
                return "±1%";
            case 2:
                return "±2%";
            case 3:
                return "±3%";
            case 4:
                return "±4%";
            case 10:
                return "±5%";
            case 11:
                return "±10%";
            default:
                return "";
        }
    }

    public final void updateDisplay() {
        // Joins the current value text and the selected unit's symbol with no space between them.
        resistanceValue.setText(resistor.value + resistor.getSelectedUnit().symbol);
        precisionText.setText(toleranceLabel(this.toleranceIndex));
        int[] colors = this.dotSelections;
        // Military format puts band index 11 first and shifts the four selections right, giving
        // five bands for the picture only.
        if (this.militaryOption.isEnabled()) {
            colors = new int[5];
            colors[0] = 11;
            colors[1] = this.dotSelections[0];
            colors[2] = this.dotSelections[1];
            colors[3] = this.dotSelections[2];
            colors[4] = this.dotSelections[3];
        }
        resistorImage.setup(colors);
    }

    public final void updateOptionView(View view, ValueField option) {
        bindView(view, option);
    }

    /**
     * Recomputes the value from the selected bands and redraws the labels and the picture.
     */
    public final void recalculate() {
        computeValue(dotSelections, resistor);
        updateDisplay();
    }

    /**
     * Each dot's listener gets the dot's position within its group and the group number, the same
     * indices that dotSelections uses.
     */
    public final void setupDotGroup(int group, ViewGroup digitDots) {
        int n = digitDots.getChildCount();
        for (int i = 0; i < n; i++) {
            ResistorDot dot = (ResistorDot) digitDots.getChildAt(i);
            int finalGroup = group;
            dot.setOnClickListener(new ResistorDotClickListener(this, i, finalGroup, 2));
        }
    }

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void moveTo(String key) {

    }

    /**
     * No fields are exposed by key, so both lookups return null.
     */
    @Override
    public final ValueField findItem(String key) {
        return null;
    }

    @Override
    public final View findView(String key) {
        return null;
    }

    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> dependancies) {
        // Always empty, since no field is validated here.
        return new HashMap<>();
    }

    @Override
    public final void onValueChanged(ValueField field) {

    }
}
