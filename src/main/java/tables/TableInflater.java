/*
 * Clears a TableView and rebuilds it with one TextView per c tag. Each r tag starts a new row at
 * column 0. Each cell goes to the first column of its row not covered by an earlier cell's span,
 * then records every slot it covers so later cells skip them. Rows with an index below
 * options.headerRows get the header background and bold text.
 */
package tables;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Gravity;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.tableview.TableView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashSet;

import parsing.TableParseOptions;
import table.CellLayoutParams;

/**
 * Fills a TableView from a table text: {@code <table><r><c>text</c>...</r>...</table>}, where a
 * cell may span columns (cs) and rows (rs).
 */
public final class TableInflater {

    private TableInflater() { }

    public static void inflate(TableView tableView, String text, TableParseOptions options)
            throws XmlPullParserException, IOException {
        tableView.removeAllViews();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(text));
        // Cells covered by a span from an earlier row, as row * 1000 + column.
        HashSet<Integer> taken = new HashSet<>();
        // Starts at -1 so the first r tag makes it row 0.
        int row = -1;
        int column = 0;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            if (parser.getName().equals("r")) {
                row++;
                column = 0;
            } else if (parser.getName().equals("c")) {
                while (taken.contains(row * 1000 + column)) column++;
                int columns = span(parser.getAttributeValue(null, "cs"));
                int rows = span(parser.getAttributeValue(null, "rs"));
                TextView cell = new TextView(tableView.getContext());
                // nextText reads the cell's text and moves to its end tag. A c holding child
                // elements throws XmlPullParserException.
                cell.setText(parser.nextText().trim());
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                cell.setGravity(Gravity.CENTER_VERTICAL);
                int padding = tableView.getResources().getDimensionPixelSize(R.dimen.table_cell_padding);
                cell.setPadding(padding, padding, padding, padding);
                cell.setBackgroundResource(row < options.headerRows ? R.drawable.table_header_cell : R.drawable.table_cell);
                if (row < options.headerRows) cell.setTypeface(Typeface.DEFAULT_BOLD);
                CellLayoutParams params = new CellLayoutParams();
                params.row = row;
                params.column = column;
                // The names cross over on purpose: CellLayoutParams measures rowSpan in columns
                // and colSpan in rows.
                params.rowSpan = columns;
                params.colSpan = rows;
                tableView.addView(cell, params);
                // Example: a cell at row 0, column 1 with cs=2 and rs=2 adds 1, 2, 1001 and 1002.
                // In row 1 the first cell lands at column 0, and the next one skips past 1 and 2
                // to column 3. The key scheme needs columns below 1000.
                for (int r = 0; r < rows; r++)
                    for (int c = 0; c < columns; c++)
                        taken.add((row + r) * 1000 + column + c);
                column += columns;
            }
        }
    }

    private static int span(String value) {
        // A missing span means 1. Smaller values such as "0" or "-2" are raised to 1, and spaces
        // are trimmed.
        return value == null ? 1 : Math.max(1, Integer.parseInt(value.trim()));
    }
}
