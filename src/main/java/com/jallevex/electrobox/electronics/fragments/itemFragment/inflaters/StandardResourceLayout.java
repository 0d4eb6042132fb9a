/*
 * Keeps several zoomable tables in one scroll view, each held as a ResourceRow. syncScales tells
 * each table which part of it is visible, given the scroll position and zoom.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.jallevex.electrobox.electronics.ui.ScaleView;
import com.jallevex.electrobox.electronics.ui.tableview.TableView;

import java.util.ArrayList;

public class StandardResourceLayout extends FrameLayout {
    public static final int DEFAULT_STYLE = 0;

    public ViewGroup container;
    public NestedScrollView scroll;
    /**
     * These are the rows to sync. container is their shared parent inside scroll, and its top is
     * part of each row's offset.
     */
    public final ArrayList<ResourceRow> rows = new ArrayList<>();

    public StandardResourceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class ResourceRow {
        public final TableView table;
        public final ScaleView scale;
        public final View container;

        public ResourceRow(
                TableView table,
                ScaleView scale,
                View container) {
            this.table = table;
            this.scale = scale;
            this.container = container;
        }
    }

    public final void syncScales() {
        for (ResourceRow row : rows) {
            ScaleView scaleView = row.scale;
            TableView tableView = row.table;
            View container = row.container;

            // The local container shadows the field, so this.container names the parent group. The
            // summed tops give the scale view's position in scroll content, and the hidden part
            // grows from 0 once the scroll passes it.
            int topSpacerPx = Math.max(0, scroll.getScrollY()
                    - (container.getTop() + this.container.getTop() + scaleView.getTop()));

            float spacersRatio = Math.min(0, scaleView.getDx());

            int bottomSpacerPx = scroll.getHeight()
                    - Math.max(0, container.getTop() + this.container.getTop() + scaleView.getTop()
                    - scroll.getScrollY());
            float scale = scaleView.getScale();

            // Heights are divided by the zoom into table units; for example, 600 px at scale 1.5
            // becomes 400.
            tableView.clampTopOffset((int) (topSpacerPx / scale),
                    (int) (bottomSpacerPx / scale),
                    (int) (scaleView.getHeight() / scale));
        }
    }
}
