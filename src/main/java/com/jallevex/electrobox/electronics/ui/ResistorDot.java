/*
 * Draws one round colour swatch. onDraw fills a disc with the band colour found at the dot's index
 * in its parent, then strokes a ring that is blue when selected and grey otherwise. setSelection
 * stores the flag and invalidates so the ring redraws. The static helpers map a colour code to
 * tolerance text through a fixed switch and to a temperature coefficient through
 * TempCoefficientList.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.calc.listeners2.TempCoefficientList;

/**
 * One colour to pick for a band. Its colour code is its position in the dot row; a selected dot
 * gets a ring.
 */
public class ResistorDot extends View {
    /**
     * Static, so a single value is shared by every dot.
     */
    public static int state;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean selected;

    public ResistorDot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setSelection(boolean selection) {
        selected = selection;
        invalidate();
    }

    public final int colorCode() {
        // Needs the dot to sit in a ViewGroup, or the cast fails. The same index picks from the
        // 12-entry BAND_COLORS in onDraw, so only the first 12 children have a colour.
        return ((ViewGroup) getParent()).indexOfChild(this);
    }

    public static String toleranceText(int colorCode) {
        // Gold (10) gives ±5%; codes 0, 3, 4 and 9, and any code outside 0 to 11, give an empty
        // string.
        switch (colorCode) {
            case 1:
                return "±1%";
            case 2:
                return "±2%";
            case 5:
                return "±0.5%";
            case 6:
                return "±0.25%";
            case 7:
                return "±0.1%";
            case 8:
                return "±0.05%";
            case 10:
                return "±5%";
            case 11:
                return "±10%";
            default:
                return "";
        }
    }

    public static String tempCoefText(int colorCode) {
        // Builds a new TempCoefficientList on every call.
        return new TempCoefficientList().get(colorCode);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side. A 40x30 view gives r = 15, a disc of radius 10.5,
        // and a ring of radius 12.75 with a 2.25 stroke whose outer edge at 13.875 stays inside
        // the view.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ResistorImage.BAND_COLORS[colorCode()]);
        canvas.drawCircle(cx, cy, r * 0.7f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r * 0.15f);
        paint.setColor(selected ? 0xFF1565C0 : 0xFFDADDE2);
        canvas.drawCircle(cx, cy, r * 0.85f, paint);
    }
}
