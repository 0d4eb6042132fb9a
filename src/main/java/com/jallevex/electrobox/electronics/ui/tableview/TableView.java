/*
 * Places children on a grid of cells whose row, column and spans come from each child's
 * CellLayoutParams; here colSpan counts the rows a cell covers and rowSpan the columns. Measuring
 * sizes children freely, takes each row's height and each column's width as the largest per-span
 * share among its cells, stretches columns up to availableWidth, then remeasures every child to
 * its exact cell size and stores offsets in cells. Layout moves children by translation from those
 * offsets, mirrored for right-to-left, and lifts the first rowCount rows with elevation and
 * topOffset as a pinned header. cells is indexed by child index, so measuring must come before
 * layout or clampTopOffset.
 */
package com.jallevex.electrobox.electronics.ui.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import table.CellLayoutParams;

import androidx.core.view.ViewCompat;

public class TableView extends FrameLayout {

    /**
     * Per-child record holding the measured and then final cell size, grid position, spans and
     * pixel offset from the table origin.
     */
    public static final class CellInfo {
        public int width;
        public int height;
        public int row;
        public int column;
        public int rowSpan;
        public int colSpan;
        public int offsetX;
        public int offsetY;
    }

    public CellInfo[] cells;
    public int[] columnWidths;
    public int[] rowHeights;
    /**
     * Number of leading header rows; it starts at 1 and only grows, taking the largest colSpan of
     * any cell in row 0.
     */
    public int rowCount = 1;
    public int columnCount = 1;
    /**
     * Extra vertical shift applied only to header rows.
     */
    public int topOffset;
    /**
     * Width the columns stretch to; a value not wider than the natural total leaves the columns
     * unchanged.
     */
    public int availableWidth;

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
    }

    /**
     * If the offset would push the view past the parent's bottom it resets to 0. Cells whose row
     * is below rowCount are pinned to the offset plus the sum of the preceding row heights.
     */
    public final void clampTopOffset(int topOffset, int viewHeight, int parentHeight) {
        // With topOffset 80, viewHeight 500 and parentHeight 550, the total of 580 overflows, so
        // the offset becomes 0.
        if (topOffset + viewHeight > parentHeight)
            topOffset = 0;

        this.topOffset = topOffset;

        int size = getChildCount();
        for (int i=0; i<size; i++) {
            View child = getChildAt(i);
            if (cells[i].row < rowCount) {
                child.setTranslationY(topOffset + cells[i].offsetY);
            }
        }
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof CellLayoutParams;
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new CellLayoutParams();
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Chooses the most specific constructor so that cell or margin data already on the params
        // is carried over.
        return p instanceof CellLayoutParams
                ? new CellLayoutParams((CellLayoutParams) p)
                : p instanceof MarginLayoutParams
                ? new CellLayoutParams((MarginLayoutParams) p)
                : new CellLayoutParams(p);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CellLayoutParams(getContext(), attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int size = getChildCount();
        boolean dirLtr = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR;
        for (int i=0; i<size; i++) {
            View child = getChildAt(i);

            child.setTranslationX(dirLtr ? cells[i].offsetX : -cells[i].offsetX);
            child.setTranslationY(cells[i].offsetY);
            if (cells[i].row < rowCount) {
                child.setTranslationY(topOffset + cells[i].offsetY);
                // Header rows get elevation 1 so they draw above the cells that scroll beneath
                // them.
                child.setElevation(1);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unspecified specs let each child report its natural size before the grid is computed.
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChildren(widthSpec, heightSpec);

        int count = getChildCount();
        // The array is rebuilt only when the child count changes; otherwise its records are
        // reused, which is why the offsets are reset to 0 below before being summed again.
        boolean needsInit = (cells == null || cells.length != count);
        if (needsInit) {
            cells = new CellInfo[count];
            for (int i=0; i<count; i++)
                cells[i] = new CellInfo();
        }

        int rowCount = 0, columnCount = 0;

        // Sizes and index
        for (int i=0; i<count; i++) {
            View child = getChildAt(i);
            CellLayoutParams params = (CellLayoutParams) child.getLayoutParams();
            CellInfo info = cells[i];

            info.width = child.getMeasuredWidth();
            info.height = child.getMeasuredHeight();
            info.row = params.row;
            info.column = params.column;
            info.rowSpan = params.rowSpan;
            info.colSpan = params.colSpan;
            info.offsetX = 0;
            info.offsetY = 0;
            // These local counts are exclusive grid bounds that shadow the fields; a cell at row 2
            // with colSpan 2 makes the grid at least 4 rows tall.
            rowCount = Math.max(rowCount, params.row + params.colSpan);
            columnCount = Math.max(columnCount, params.column + params.rowSpan);
        }

        if (columnWidths == null || columnWidths.length != columnCount)
            columnWidths = new int[columnCount];
        if (rowHeights == null || rowHeights.length != rowCount)
            rowHeights = new int[rowCount];

        // Deduce sizes
        for (CellInfo info : cells) {
            // A cell's natural size is split evenly across its spans by integer division, so a
            // width of 250 over two columns asks for 125 each.
            int width = info.width / info.rowSpan;
            int height = info.height / info.colSpan;
            for (int i=0; i<info.colSpan; i++)
                rowHeights[info.row + i] = Math.max(rowHeights[info.row + i], height);
            for (int i=0; i<info.rowSpan; i++)
                columnWidths[info.column + i] = Math.max(columnWidths[info.column + i], width);

            this.rowCount = Math.max(this.rowCount, info.row == 0 ? info.colSpan : 0);
            this.columnCount = Math.max(this.columnCount, info.column == 0 ? info.rowSpan : 0);
        }

        // Stretch columns to fill the available width
        int sumX = 0;
        for (int j : columnWidths)
            sumX += j;

        // Scaling only stretches: column widths of 100 and 200 with availableWidth 450 give a
        // factor of 1.5 and widths of 150 and 300, truncated by the compound assignment.
        double scaleBy = ((double) availableWidth) / sumX;

        if (scaleBy > 1) {
            for (int i=0; i<columnCount; i++)
                columnWidths[i] *= scaleBy;
        }

        // Offsets and cell sizes
        for (CellInfo info : cells) {
            // A cell's final size is the sum of the rows and columns it spans, and its offset is
            // the sum of those before it.
            int width = 0, height = 0;
            for (int i=0; i<info.rowSpan; i++)
                width += columnWidths[info.column + i];
            for (int i=0; i<info.colSpan; i++)
                height += rowHeights[info.row + i];

            info.width = width;
            info.height = height;

            for (int i=0; i<info.column; i++)
                info.offsetX += columnWidths[i];
            for (int i=0; i<info.row; i++)
                info.offsetY += rowHeights[i];
        }

        // The second, exact measure makes each child fill its whole cell rather than its natural
        // size.
        for (int i=0; i<count; i++) {
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(cells[i].width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cells[i].height, MeasureSpec.EXACTLY)
            );
        }

        int totalWidth = 0, totalHeight = 0;
        for (int i : columnWidths)
            totalWidth += i;
        for (int i : rowHeights)
            totalHeight += i;

        // The reported size is the grid total, regardless of the incoming measure specs.
        setMeasuredDimension(totalWidth, totalHeight);
    }

    /**
     * Only stores the value; it takes effect on the next measure pass.
     */
    public void setAvailableWidth(int w) {
        availableWidth = w;
    }
}
