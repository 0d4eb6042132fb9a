/*
 * Done button of an option sheet. It commits the shared selection index as the option's value
 * string, then hides the sheet. For example, when selection[0] is 2 the value becomes "2",
 * followed by revalidation, onValueChanged and refresh inside commit.
 */
package app.calc.listeners2;

import android.view.View;

import app.calc.model.OptionField;

public final class DoneClickListener implements View.OnClickListener {
    public final ValueCommitter owner;
    public final View view;
    public final OptionField option;
    public final int[] selection;

    public DoneClickListener(CalcFieldView.CalcFieldCommitter p, View q, OptionField r, int[] s) {
        this.owner = p;
        this.view = q;
        this.option = r;
        this.selection = s;
    }

    @Override
    public final void onClick(View v) {
        ((CalcFieldView.CalcFieldCommitter) owner).commit(
                option,
                "" + selection[0]
        );
        ((CalcFieldView.CalcFieldCommitter) owner).view.layout.hideBottomSheet();
    }
}
