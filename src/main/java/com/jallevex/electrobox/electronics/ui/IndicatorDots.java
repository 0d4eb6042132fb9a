/*
 * Row of page indicator dots: setDotsCount rebuilds the row from the indicator_dot layout, and
 * setDot fades every dot to 20% opacity except the one at pos.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevex.electrobox.electronics.R;

public class IndicatorDots extends LinearLayout {

    public IndicatorDots(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDot(int pos) {
        // Each dot animates from its current alpha; a pos outside 0 to count - 1 leaves all dots
        // dimmed.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).animate().alpha(i == pos ? 1f : .2f).start();
        }
    }

    public void setDotsCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) addDot();
    }

    private void addDot() {
        View newDot = LayoutInflater.from(getContext())
                .inflate(R.layout.indicator_dot, this, false);
        addView(newDot);
    }
}
