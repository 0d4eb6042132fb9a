/*
 * Keypad listener for two keys. Mode 0 adds a decimal point and any other mode appends 8 through
 * appendDigit.
 */
package app.calc.listeners2;

import android.view.View;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

public final class Digit8DecimalListener implements View.OnClickListener {

    public final int mode;
    public final TextView view;
    public final boolean[] flags;

    public Digit8DecimalListener(TextView view, boolean[] flags, int mode) {
        this.mode = mode;
        this.view = view;
        this.flags = flags;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                TextView numberTV = this.view;
                boolean[] animateTV = this.flags;
                // A point is added only when the text has none, so '12' becomes '12.' while a
                // second press on '12.5' changes nothing.
                if (!numberTV.getText().toString().contains(".")) {
                    // Sets element 0 of the shared array that the digit keys hand to appendDigit.
                    // An element that is already true is left as it is.
                    if (!animateTV[0]) {
                        animateTV[0] = true;
                    }
                    numberTV.setText(numberTV.getText() + ".");
                }
                break;
            default:
                TextView view2 = this.view;
                boolean[] animTV2_ = this.flags;
                view2.setText(StandardCalcLayout.appendDigit("8", view2.getText(), animTV2_));
                break;
        }
    }
}
