/*
 * Shows an input range and an output range with their end labels, and slides both meters to where
 * inputValue falls between inputStart and inputEnd. The host sets the string fields. updateMeters
 * runs after inflation and on every layout, and it does nothing until the views exist and have
 * widths.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RangeDrawer extends RelativeLayout {

    public TextView inputStartView, inputEndView, outputStartView, outputEndView;
    public View inputMeter, outputMeter;

    public String inputStart, inputEnd, outputStart, outputEnd, inputValue;

    public RangeDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Cuts display text to at most 10 characters; shorter strings pass through unchanged.
     */
    public static String truncate(String input) {
        return input.substring(0, Math.min(input.length(), 10));
    }

    public final void updateMeters() {
        if (inputStartView == null || inputStart == null) return;
        // Zero widths mean there has been no layout yet, and the next onLayout call runs this
        // again.
        if (inputMeter.getWidth() == 0 || getWidth() == 0) return;

        inputStartView.setText(truncate(inputStart));
        inputEndView.setText(truncate(inputEnd));
        outputStartView.setText(truncate(outputStart));
        outputEndView.setText(truncate(outputEnd));

        // Only inputStart is checked for null, so the other four strings must be set along with
        // it. All three input strings must parse as BigDecimal, and equal start and end values
        // make range zero, on which divide throws ArithmeticException.
        BigDecimal min = new BigDecimal(inputStart);
        BigDecimal range = new BigDecimal(inputEnd).subtract(min);
        BigDecimal percent = new BigDecimal(inputValue)
                    .subtract(min)
                    .divide(range, 50, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal(100));
        // intValue drops the fraction, so the meters move in whole-percent steps. Start 0, end 10
        // and value 2.5 give 25, so a 400 px view with a 40 px meter gets an offset of 90.
        float offset = (percent.intValue() / 100f) * (getWidth() - inputMeter.getWidth());
        inputMeter.setTranslationX(offset);
        outputMeter.setTranslationX(offset);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        inputStartView = findViewById(R.id.input_start);
        inputEndView = findViewById(R.id.input_end);
        outputStartView = findViewById(R.id.output_start);
        outputEndView = findViewById(R.id.output_end);
        inputMeter = findViewById(R.id.input_meter);
        outputMeter = findViewById(R.id.output_meter);

        updateMeters();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        updateMeters();
    }
}
