/*
 * Holds a single zoomable table inside a scroll view and tells the table which part of it is on
 * screen.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.jallevex.electrobox.electronics.ui.ScaleView;
import com.jallevex.electrobox.electronics.ui.tableview.TableView;

public class StandardPinoutLayout extends FrameLayout {
    public static final int DEFAULT_STYLE = 0;

    /**
     * table, scroll and scale must all be assigned before updateTableScroll runs.
     */
    public TableView table;
    public NestedScrollView scroll;
    public ScaleView scale;

    public StandardPinoutLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the scrolled-off top and the visible height of the scaled table to the table.
     */
    public final void updateTableScroll() {
        // scale.getTop() alone is taken as its position in the scrolled content. With scrollY 400
        // and a top of 150, 250 px are hidden; scrolled above the view, the value is 0.
        int topSpacerPx = Math.max(0, scroll.getScrollY() - scale.getTop());
        float spacersRatio = Math.min(0, scale.getDx());

        int bottomSpacerPx = scroll.getHeight()
                - Math.max(0, scale.getTop() - scroll.getScrollY());
        float scaleFactor = scale.getScale();

        // Pixel amounts are divided by the zoom to get table units, then truncated by the int
        // casts.
        table.clampTopOffset((int) (topSpacerPx / scaleFactor),
                (int) (bottomSpacerPx / scaleFactor),
                (int) (scale.getHeight() / scaleFactor));
    }
}
