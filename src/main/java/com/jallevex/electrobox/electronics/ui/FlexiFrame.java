/*
 * Lays children out in wrapping rows, left to right like words in a paragraph. onMeasure works out
 * each child's offset into positions and sizes the frame to fit. onLayout then applies those
 * offsets as translations, mirrored for right-to-left layouts. positions is shared by the two
 * passes and is rebuilt whenever the child count changes, so onLayout relies on a measure pass
 * having run first.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class FlexiFrame extends FrameLayout {

    public Point[] positions = { new Point() };

    public FlexiFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        boolean ltr = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_LTR;
        for (int i = 0; i < positions.length; i++) {
            Point pos = positions[i];
            View v = getChildAt(i);
            v.setTranslationX((ltr ? 1 : -1) * pos.x);
            v.setTranslationY(pos.y);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (positions.length != count) {
            positions = new Point[count];
            for (int i = 0; i < count; i++) positions[i] = new Point();
        }

        // Children are measured unconstrained, so each reports its natural size whatever the
        // frame's width.
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit the wrap test can never pass, and all children share one row.
        if (widthMode == MeasureSpec.UNSPECIFIED) widthSize = Integer.MAX_VALUE;

        int maxWidth = 0, maxHeight = 0, x = 0, y = 0;

        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            v.measure(measureSpec, measureSpec);

            LayoutParams p = (LayoutParams) v.getLayoutParams();
            int ml = p.leftMargin, mr = p.rightMargin, mt = p.topMargin, mb = p.bottomMargin;
            int width = v.getMeasuredWidth() + ml + mr;
            int height = v.getMeasuredHeight() + mt + mb;

            // Example: with 300 px available and children 120, 120 and 120 px wide and 50, 60 and
            // 40 px tall, the third would end at 360, so it moves to x 0, y 60 and the frame
            // measures 240 by 100. A first child wider than the row stays at 0,0, since wrapping
            // an empty row adds 0 to y.
            if (x + width > widthSize) {
                x = 0;
                y += maxHeight;
                maxHeight = 0;
            }
            Point pos = positions[i];
            pos.x = x;
            pos.y = y;
            x += width;
            maxWidth = Math.max(maxWidth, x);
            maxHeight = Math.max(maxHeight, height);
        }

        // The result is the content extent only: padding is not added, and the spec's mode and
        // size are not applied to it.
        setMeasuredDimension(maxWidth, y + maxHeight);
    }
}
