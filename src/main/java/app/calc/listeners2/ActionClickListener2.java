/*
 * Click listener that bundles several unrelated button actions into one class. The mode picks the
 * action and says which types the two untyped payloads are cast to. Mode 0 shows a named field on
 * the inductor calculator, mode 1 appends the digit 3 to a display, and mode 2 passes a fragment
 * selection to the adapter's listener. Any other mode sends the typed text as feature-request
 * feedback. A payload of the wrong type for its mode fails with ClassCastException when the button
 * is clicked, not when the listener is built.
 */
package app.calc.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ports2.ItemAdapter;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.InductorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;
import com.jallevex.electrobox.electronics.ui.RequestAFeatureBS;
import app.navigation.ElectronicsFragmentsParent;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;

    public ActionClickListener2(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        // Every mode other than 0, 1 or 2 falls to the feedback branch, so an unknown mode is
        // never silently ignored.
        switch (mode) {
            case 0:
                InductorsConCalc ind = (InductorsConCalc) first;
                String s = (String) second;
                ind.showField(s);
                break;
            case 1:
                final TextView view_ = (TextView) first;
                boolean[] animateTV_ = (boolean[]) second;
                view_.setText(StandardCalcLayout.appendDigit("3", view_.getText(), animateTV_));
                break;
            case 2:
                ItemAdapter adapter = (ItemAdapter) first;
                ElectronicsFragmentsParent fragmentsParent = (ElectronicsFragmentsParent) second;
                adapter.listener.onItemSelected(fragmentsParent);
                break;
            default:
                RequestAFeatureBS bs = (RequestAFeatureBS) first;
                EditText descET = (EditText) second;
                bs.parent.sendFeedbackEmail("Requesting a Feature", descET.getText().toString());
                break;
        }
    }
}
