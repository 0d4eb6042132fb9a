/*
 * Handles a tap on an inline option row. Choosing a different index hides the sheet, stores the
 * index in the shared selection, retints the rows, and saves the index as the option's value
 * string. It then runs the same revalidate, notify and refresh sequence as
 * CalcFieldCommitter.commit.
 */
package app.calc.listeners2;

import android.view.View;

import app.calc.model.OptionField;

public final class OptionClickListener implements View.OnClickListener {
    public final CalcFieldView field;
    public final int[] selection;
    public final int index;
    public final Runnable onSelect;
    public final OptionField option;

    public OptionClickListener(CalcFieldView p, int[] q, int r, OptionHighlighter s, OptionField t) {
        this.field = p;
        this.selection = q;
        this.index = r;
        this.onSelect = s;
        this.option = t;
    }

    @Override
    public final void onClick(View v) {
        var field = this.field;
        var selection = this.selection;
        int index = this.index;
        var onSelect = this.onSelect;
        var option = this.option;

        // only react when another option is picked
        if (selection[0] != index) {
            field.layout.hideBottomSheet();

            // The shared selection is updated before the highlighter runs, so the newly chosen row
            // gets the accent tint. For example, tapping row 1 while row 0 is selected moves the
            // accent to row 1.
            selection[0] = index;
            onSelect.run();

            // refresh views
            option.value = "" + index;
            field.recomputeErrors();
            field.onValueChanged(option);
            field.refresh();
        }
    }
}
