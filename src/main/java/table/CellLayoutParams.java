package table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Place of a cell in a TableView: its row and column, and how far it spans along its row
 * (rowSpan, in columns) and along its column (colSpan, in rows).
 */
public class CellLayoutParams extends FrameLayout.LayoutParams {

    public int row;
    public int column;
    /**
     * Counted in columns: 3 covers the cell's own column and the next two.
     */
    public int rowSpan = 1;
    public int colSpan = 1;

    public CellLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    /**
     * Copies the cell fields too. The other constructors leave row and column at 0 and both spans
     * at 1.
     */
    public CellLayoutParams(CellLayoutParams source) {
        super(source);
        row = source.row;
        column = source.column;
        rowSpan = source.rowSpan;
        colSpan = source.colSpan;
    }

    public CellLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public CellLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CellLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
