/*
 * FrameLayout for a bottom sheet that reads a top limit from a dimension resource once, in its
 * constructor, and looks up its content holder on demand.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jallevex.electrobox.electronics.R;

public class CalcBottomSheet extends FrameLayout {
    public int topLimit;

    public ViewGroup getContentHolder() {
        // Runs findViewById on every call and returns null if no content_holder child exists.
        return (ViewGroup)findViewById(R.id.content_holder);
    }

    public CalcBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);

        topLimit = context.getResources().getDimensionPixelSize(R.dimen.calc_bs_top_limit);
    }
}
