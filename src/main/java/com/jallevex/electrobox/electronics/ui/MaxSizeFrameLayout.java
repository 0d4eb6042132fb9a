/*
 * FrameLayout that is never measured wider than a styled maximum width; the height spec passes
 * through unchanged.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jallevex.electrobox.electronics.R;

public class MaxSizeFrameLayout extends FrameLayout {

    public int maxWidth;

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MaxSizeFrameLayout,
                0, 0
        );
        // Index 0 of the MaxSizeFrameLayout styleable. Without it, maxWidth is 0 and every width
        // spec is capped to 0.
        maxWidth = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int currWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Only the size is capped and the parent's mode is kept: an EXACTLY 1200 spec with a max
        // of 600 becomes EXACTLY 600, and an AT_MOST spec becomes a lower ceiling.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                        Math.min(currWidth, maxWidth),
                        MeasureSpec.getMode(widthMeasureSpec)
                ),
                heightMeasureSpec
        );
    }
}
