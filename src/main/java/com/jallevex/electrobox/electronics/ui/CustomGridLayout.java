/*
 * Vertical LinearLayout that lays out cells in rows of two, creating a horizontal row layout when
 * one is needed. A CellProvider supplies each cell's view and start margin, indexed by the cell's
 * position across the whole grid.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomGridLayout extends LinearLayout {

    public interface CellProvider {
        int getStartMargin(int column);
        View createView(int column, ViewGroup row);
    }

    /**
     * Cell i goes to row i / 2. For example, a count of 5 fills rows 0, 0, 1, 1, 2, and the last
     * row holds one cell at half width because of the weight sum of 2. Any existing children are
     * reused as rows and must be ViewGroups.
     */
    public final void fillGrid(int count, CellProvider provider, int verticalMargin) {
        for(int currentColumn = 0; currentColumn < count; currentColumn++) {
            final int row = currentColumn / 2;

            if(row >= getChildCount()) {
                // add a new row when there isn't one yet
                final LinearLayout layout = new LinearLayout(getContext());

                layout.setWeightSum(2);
                layout.setClipChildren(false);
                layout.setClipToPadding(false);
                layout.setOrientation(HORIZONTAL);

                // Rows match the parent's width and wrap their height; only rows after the first
                // get the vertical margin on top.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);

                // avoid doing this for the first row
                params.topMargin = row > 0 ? verticalMargin : 0;

                addView(layout, params);
            }

            final ViewGroup target = (ViewGroup) getChildAt(row);
            // Zero width with weight 1 out of a sum of 2 gives each cell half the row's width,
            // minus its start margin.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2);

            params.weight = 1f;
            params.setMarginStart(provider.getStartMargin(currentColumn));

            target.addView(provider.createView(currentColumn, target), params);
        }
    }

    public CustomGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
