/*
 * One click listener serves several controls, choosing by kind how target and extra are cast. Kind
 * 0 pulses a view and hands ViewPulse a NotifyTask for a components screen, 1 shows a value field
 * in the ADC calculator, 2 removes an input field from the resistor calculator, and any other kind
 * reports a side-navigation control's id.
 */
package app.calc.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResConCalc;
import com.jallevex.electrobox.electronics.ui.Control;
import com.jallevex.electrobox.electronics.ui.SideNavigation;

import app.loader.NotifyTask;
import app.calc.model.ValueField;
import app.calc.listeners2.ADCCalcGridAdapter;
import util.StringMatcher;
import widgets.ViewPulse;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public NavigationClickListener2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // The NotifyTask is handed to ViewPulse together with the pulsed view.
                ViewPulse.pulse((View) extra, new NotifyTask(1, (ComponentsFragment) target));
                break;
            case 1:
                ((ADCCalcGridAdapter) target).calc.showField(((ValueField) extra).name);
                break;
            case 2:
                final ResConCalc calc = (ResConCalc) target;
                final String key = (String) extra;
                // The field being edited cannot be removed
                if (!StringMatcher.matches(key, calc.getEditingField())) {
                    // Four structures stay in step: the view map and inputsContainer lose the
                    // field's view, the input map and inputList lose its ValueField; outputs are
                    // then cleared and errors recomputed since old results no longer match the
                    // inputs.
                    View fieldView = calc.viewsByKey.remove(key);
                    calc.inputsContainer.removeView(fieldView);
                    ValueField field = calc.inputsByKey.remove(key);
                    calc.inputList.remove(field);
                    calc.outputsContainer.removeAllViews();
                    calc.recomputeErrors();
                }
                break;
            default:
                // extra is the clicked Control; its view id is what the navigation listener
                // receives.
                final Control c = (Control) extra;
                final SideNavigation.Listener listener = ((SideNavigation) target).navigationListener;
                listener.onItemSelected(c.getId());
        }
    }
}
