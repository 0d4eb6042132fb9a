/*
 * Dispatches taps by kind to five kinds of action: pulsing a view before a follow-up task, opening
 * a chip's Item page, opening a value field's sheet in a battery, range or voltage-divider
 * calculator, and committing a typed value before moving to a field. target and payload are cast
 * per branch, so the pair given at construction must fit the kind. Kinds 0 to 4 each have their
 * own branch, and any other kind takes the voltage-divider branch.
 */
package app.calc.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.BatteryCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.RangeCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.VoltageDividerCalc;
import app.calc.model.ValueField;
import app.calc.listeners2.CalcFieldView;
import app.calc.listeners2.ValueCommitter;
import app.listeners.MultiTask;
import pinout.ChipInfo;
import app.navigation.ElectronicsFragmentsParent;
import widgets.ViewPulse;

public final class CalcClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CalcClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    ComponentsFragment fragment = (ComponentsFragment) target;
                    View anchor = (View) payload;
                    // The pulse gets the tapped view and a MultiTask built with code 1 for the
                    // fragment.
                    ViewPulse.pulse(anchor, new MultiTask(1, fragment));
                    break;
                }
            case 1:
                {
                    ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) target;
                    ChipInfo chip = (ChipInfo) payload;
                    // The chip's id is the argument of the Item destination, with false as the
                    // second flag.
                    parent.navigateTo("Item", false, chip.id);
                    break;
                }
            case 2:
                {
                    BatteryCalc calc = (BatteryCalc) target;
                    ValueField field = (ValueField) payload;
                    // The three calculator branches differ only in the target class. Each one
                    // opens the field named by the payload ValueField.
                    calc.showField(field.name);
                    break;
                }
            case 3:
                {
                    RangeCalc calc = (RangeCalc) target;
                    ValueField field = (ValueField) payload;
                    calc.showField(field.name);
                    break;
                }
            case 4:
                {
                    Runnable action = (Runnable) target;
                    ValueCommitter callback = (ValueCommitter) payload;
                    // The action commits the value before the view moves on from the committer's
                    // field.
                    action.run();
                    // The payload is declared as ValueCommitter but must actually be a
                    // CalcFieldCommitter, because this cast is checked only at click time.
                    CalcFieldView.CalcFieldCommitter committer = (CalcFieldView.CalcFieldCommitter) callback;
                    committer.view.moveTo(committer.field.name);
                    break;
                }
            default:
                {
                    VoltageDividerCalc calc = (VoltageDividerCalc) target;
                    ValueField field = (ValueField) payload;
                    calc.showField(field.name);
                    break;
                }
        }
    }
}
