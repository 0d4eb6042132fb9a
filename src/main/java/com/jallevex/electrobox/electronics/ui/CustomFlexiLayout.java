/*
 * FrameLayout that flows its children left to right in wrapping lines, placing them through
 * translation instead of layout positions. onMeasure measures the children, then walks them in
 * order, keeping the current line's x offset and tallest height. It starts a new line when the
 * next child would cross the width limit. The measured height is the sum of all line heights.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class CustomFlexiLayout extends FrameLayout {
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Layout direction 0 is left to right; in right-to-left mode the same offsets are applied
        // as negative translations.
        final boolean ltr = ViewCompat.getLayoutDirection(this) == 0;
        int xOffset = 0;
        int yOffset = 0;
        
        int lineHeight = 0;

        // prevent wrapping
        int maxWidth = Integer.MAX_VALUE;

        // The limit is the spec size minus horizontal padding for EXACTLY and AT_MOST; with
        // UNSPECIFIED it stays at Integer.MAX_VALUE, so everything stays on one line.
        switch(MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.EXACTLY: {
                maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
                break;
            }

            case MeasureSpec.AT_MOST: {
                maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
                break;
            }
        }

        // needed to get the size
        measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        for (int i = 0, count = getChildCount(); i < count; ++i) {
            final View child = getChildAt(i);
            final LayoutParams params = (LayoutParams)child.getLayoutParams();

            int width = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int height = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // Wraps when the child plus its margins would pass the limit. Example with limit 300
            // and widths of 120: children sit at x 0 and 120, and the third, at 240 + 120 > 300,
            // moves to x 0 on the next line. A child wider than the limit gets a line to itself.
            if(xOffset + width > maxWidth) {
                xOffset = 0;
                // advance
                yOffset += lineHeight;
                lineHeight = 0;
            }

            // move the child
            child.setTranslationX(ltr ? (float)xOffset : (float)-xOffset);
            child.setTranslationY((float)yOffset);
            // resize the height
            lineHeight = Math.max(lineHeight, height);
            // advance x axis
            xOffset += width;
        }

        // The height is the last line's y offset plus its height, for example two lines of 40 give
        // 80.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(yOffset + lineHeight, MeasureSpec.EXACTLY));
    }

    public CustomFlexiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
