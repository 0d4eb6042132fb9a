/*
 * Hosts a calculator view together with a bottom sheet where one field is edited. bindCalcRow
 * fills a step view with the field's label, error, sign, absolute value and, for quantities, unit
 * chips. It also attaches listeners to every keypad key, all sharing one value TextView and one
 * first-key flag. appendDigit holds a static digit-entry rule, and styleChip colors unit chips by
 * selection. hideBottomSheet and hideResultPanel close the layout's panels using currentCalc,
 * resultPanel, bottomSheetView and panelOffset, which must be set before they run.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.model.ValueField;
import app.calc.model.QuantityField;
import app.calc.model.Unit;
import app.calc.model.UnitSet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.Chips;
import com.jallevex.electrobox.electronics.ui.CustomFlexiLayout;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.calc.listeners.CalcClickListener2;
import app.calc.listeners.MinusKeyListener;

import app.calc.views.MixedClickListener;

import app.calc.listeners2.CalcFieldView;
import app.calc.listeners2.CalcFieldView.CalcFieldCommitter;
import app.calc.listeners2.ActionClickListener2;
import app.calc.listeners2.ChipSelectListener;
import app.calc.listeners2.CloseClickListener;
import app.calc.listeners2.Digit06Listener;
import app.calc.listeners2.Digit8DecimalListener;
import app.calc.listeners2.Digit95Listener;
import app.calc.listeners2.HideViewRunnable;
import app.calc.listeners2.MultiActionClickListener;
import app.calc.listeners2.ReportBugListener;
import app.calc.listeners2.ValueSubmitTask;

public class StandardCalcLayout extends FrameLayout {
    public static final int ZERO_CODE;
    public View resultPanel;
    public View keypadView;
    public View bottomSheetView;
    public CalcFieldView currentCalc;
    public ViewGroup contentContainer;
    /**
     * Distance used when hiding the result panel: the bottom sheet is shifted by -panelOffset ×
     * 0.2 pixels, so 500 gives -100.
     */
    public int panelOffset;
    public int state;
    public int pendingIndex;

    static {
        ZERO_CODE = 0;
    }

    public StandardCalcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the new display text for digit n given the current text. The first press after
     * binding only sets v[0] and returns n, replacing the old value. After that, a lone "0" is
     * replaced and any other text has n appended: "12" with "3" gives "123", and "0" with "3"
     * gives "3".
     */
    public static String appendDigit(final String n, final CharSequence text, final boolean[] v) {
        if (!v[0]) {
            v[0] = true;
            return n;
        }
        if ("0".equals(text.toString())) {
            return n;
        } else {
            return text + n;
        }
    }

    /**
     * Selected chips get the accent background and primary text, others the separator background
     * and secondary text; both colors are resolved through the chip's context.
     */
    public static void styleChip(Chips chips, boolean checked) {
        int c = checked ? R.color.light_accent_color : R.color.separator;
        chips.setBgColor(chips.getContext().getColor(c));
        c = checked ? R.color.primary_color : R.color.space_green_on_background_secondary;
        chips.setTextColor(chips.getContext().getColor(c));
    }

    /**
     * Binds one field to a step view, and a null errorString leaves the error line hidden.
     * field.value must parse as a BigDecimal, because the sign is shown by the value_minus view
     * and the text keeps only the absolute value, so -5 shows a visible minus and "5".
     */
    public static void bindCalcRow(
            final View stepView,
            final ValueField field,
            final View fabView,
            final CalcFieldCommitter calcFieldCommitter,
            final String errorString) {
        final View top = stepView.findViewById(R.id.next);
        // The next button appears only when the calculator reports a next field.
        top.setVisibility(
                calcFieldCommitter.view.hasNext() ?
                        View.VISIBLE :
                        View.GONE);

        final TextView name = stepView.findViewById(R.id.name);
        name.setText(field.getLabel(stepView.getContext()));

        TextView err = stepView.findViewById(R.id.err);
        err.setVisibility(View.GONE);
        if (errorString != null) {
            err.setVisibility(View.VISIBLE);
            err.setText(errorString);
        }
        final View value_minus = stepView.findViewById(R.id.value_minus);
        final BigDecimal valueDecimal = new BigDecimal(field.value);
        value_minus.setVisibility(valueDecimal.compareTo(BigDecimal.ZERO) < 0 ? View.VISIBLE : View.GONE);

        final TextView value = stepView.findViewById(R.id.value);
        value.setText(valueDecimal.abs().toString());
        final ValueSubmitTask valueSubmitTask = new ValueSubmitTask(value, value_minus, calcFieldCommitter, fabView, field);

        // units container
        final CustomFlexiLayout container = stepView.findViewById(R.id.units_container);
        // Quantity fields get one chip per unit, with the chip at unitIndex checked. Every
        // ChipSelectListener shares the chips list, which holds all the chips by the time any
        // click arrives.
        if (field instanceof QuantityField) {
            final QuantityField q = (QuantityField) field;
            final UnitSet units = q.units;
            final ArrayList<Chips> chips = new ArrayList<>();
            for (int i = 0; i < units.units.size(); i++) {
                final Unit u = units.units.get(i);
                boolean checked = i == q.unitIndex;
                final Chips c = (Chips) LayoutInflater.from(container.getContext()).inflate(R.layout.calc_unit_chips, container, false);
                c.setText(u.symbol);
                styleChip(c, checked);
                c.setOnClickListener(new ChipSelectListener(chips, i, q));
                chips.add(c);
                container.addView(c);
            }
        } else {
            // Fields without units hide the chip container.
            container.setVisibility(View.GONE);
        }
        // behavior of chips and digits
        final boolean[] v = new boolean[1]; // has initialized

        // All key listeners share the value view and the v flag, so the first key pressed anywhere
        // sees the same not-yet-initialized state. Done and next both submit through the one
        // ValueSubmitTask built from the value, sign view, committer, fab and field.
        stepView.findViewById(R.id.one).setOnClickListener(new ReportBugListener(value, v, 0));
        stepView.findViewById(R.id.two).setOnClickListener(new MixedClickListener(1, value, v));
        stepView.findViewById(R.id.three).setOnClickListener(new ActionClickListener2(1, value, v));
        stepView.findViewById(R.id.four).setOnClickListener(new MultiActionClickListener(value, v, 2));
        stepView.findViewById(R.id.five).setOnClickListener(new Digit95Listener(value, v, 1));
        stepView.findViewById(R.id.six).setOnClickListener(new Digit06Listener(value, v, 1));
        stepView.findViewById(R.id.seven).setOnClickListener(new app.calc.listeners.ActionClickListener2(4, value, v));
        stepView.findViewById(R.id.eight).setOnClickListener(new Digit8DecimalListener(value, v, 1));
        stepView.findViewById(R.id.nine).setOnClickListener(new Digit95Listener(value, v, 0));
        stepView.findViewById(R.id.zero).setOnClickListener(new Digit06Listener(value, v, 0));
        stepView.findViewById(R.id.minus).setOnClickListener(new MinusKeyListener(6, value_minus));
        stepView.findViewById(R.id.dot).setOnClickListener(new Digit8DecimalListener(value, v, 0));
        stepView.findViewById(R.id.backspace).setOnClickListener(new app.calc.listeners.MultiActionClickListener(5, v, value));
        stepView.findViewById(R.id.done).setOnClickListener(new app.calc.listeners.MixedClickListener(4, valueSubmitTask, calcFieldCommitter));
        stepView.findViewById(R.id.next).setOnClickListener(new CalcClickListener2(4, valueSubmitTask, calcFieldCommitter));
        stepView.findViewById(R.id.close).setOnClickListener(new CloseClickListener(calcFieldCommitter, 1));
    }

    /**
     * Sets the content container's bottom padding to 0, hides the sheet, then calls
     * currentCalc.scrollToField with false; currentCalc must be set.
     */
    public final void hideBottomSheet() {
        View contentContainer = findViewById(R.id.content_container);
        contentContainer.setPadding(
                contentContainer.getPaddingLeft(),
                contentContainer.getPaddingTop(),
                contentContainer.getPaddingRight(),
                0);

        findViewById(R.id.calc_bottom_sheet).setVisibility(View.GONE);

        currentCalc.scrollToField(false);
    }

    /**
     * hides the result panel if the panel is visible
     *
     * @return true if an animation occurred, false if no animation occurred
     */
    public final boolean hideResultPanel() {
        // Fades the panel and moves the bottom sheet up by a fifth of panelOffset over 100 ms,
        // then posts HideViewRunnable with the same delay so it runs once the animations end.
        if (resultPanel.getVisibility() == View.VISIBLE) {
            resultPanel.animate().alpha(0).setDuration(100).start();
            bottomSheetView.animate().setDuration(100).translationY(-panelOffset * 0.2F);
            postDelayed(new HideViewRunnable(this, 1), 100);
            return true;
        }
        return false;
    }

}
