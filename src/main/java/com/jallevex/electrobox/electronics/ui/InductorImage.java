/*
 * Shows the inductor color image by reusing ResistorImage and swapping in calc_ind_col_image once
 * the parent's own image setup has run.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevex.electrobox.electronics.R;

public class InductorImage extends ResistorImage {

    public InductorImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImage(context);
    }

    @Override
    public final void initImage(Context context) {
        super.initImage(context);
        setImage(R.drawable.calc_ind_col_image);
    }
}
