/*
 * Lays children out in one row, one after another, keeping only as many as fit inside the padded
 * width. After the normal frame layout, each child is shifted by translationX to the sum of the
 * earlier children's margins and widths, negated for right-to-left, and made visible. At the first
 * child that would overflow, that child and every later one are set to GONE, even if a later one
 * is narrow enough to fit.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class UpToSpaceLayout extends FrameLayout {

    public UpToSpaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only ViewCompat.LAYOUT_DIRECTION_LTR is treated as left-to-right; any other value mirrors
        // the offsets.
        boolean directionLtr = ViewCompat.getLayoutDirection(this)==ViewCompat.LAYOUT_DIRECTION_LTR;

        int width = getWidth();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int availableWidth = width - paddingLeft - paddingRight;
        int displayAdvance = 0;
        int childCount = getChildCount();
        // The index is declared outside the loop so the hiding loop resumes at the child that
        // caused the break.
        int i;
        for (i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int leftMargin = params.leftMargin;
            int childWidth = child.getWidth();
            int rightMargin = params.rightMargin;

            int localAdvance = (leftMargin + childWidth + rightMargin);
            // With availableWidth 300 and advances of 120 each, children land at 0 and 120, and
            // the third (240 + 120 = 360) stops the loop.
            if (displayAdvance + localAdvance > availableWidth)
                break;

            int advance = displayAdvance;
            if (!directionLtr)
                advance = -advance;

            child.setTranslationX(advance);
            child.setVisibility(View.VISIBLE);

            displayAdvance += localAdvance;
        }
        // Children that no longer fit are hidden
        for (;i < childCount; i++) {
            View child = getChildAt(i);

            child.setVisibility(View.GONE);
        }
    }
}
