/*
 * Next button of an option sheet. It commits the shared selection as the option's value, then
 * calls moveTo with the committer's field name, leaving the choice of which field comes next to
 * the subclass. Committing first means moveTo already sees the updated value and errors.
 */
package app.calc.listeners2;

import android.view.View;

import app.calc.model.OptionField;

public final class NextClickListener implements View.OnClickListener {
    public final ValueCommitter owner;
    public final View view;
    public final OptionField option;
    public final int[] selection;

    public NextClickListener(CalcFieldView.CalcFieldCommitter p, View q, OptionField r, int[] s) {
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
        ((CalcFieldView.CalcFieldCommitter) owner).view.moveTo(((CalcFieldView.CalcFieldCommitter) owner).field.name);
    }
}
