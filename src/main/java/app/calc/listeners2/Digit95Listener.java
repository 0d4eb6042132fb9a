/*
 * Keypad listener for two keys. Mode 0 appends 9 and every other mode appends 5, each by passing
 * the current text and the shared flag array to appendDigit and replacing the text with its
 * result.
 */
package app.calc.listeners2;

import android.view.View;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

public final class Digit95Listener implements View.OnClickListener {

    public final int mode;
    public final TextView view;
    public final boolean[] flags;

    public Digit95Listener(TextView view, boolean[] flags, int mode) {
        this.mode = mode;
        this.view = view;
        this.flags = flags;
    }

    @Override
    public final void onClick(View v) {
        // The mode is fixed at construction, so each instance acts as exactly one key.
        switch (mode) {
            case 0:
                TextView tv1 = this.view;
                boolean[] animTV1 = this.flags;
                tv1.setText(StandardCalcLayout.appendDigit("9", tv1.getText(), animTV1));
                break;
            default:
                TextView tv2 = this.view;
                boolean[] animTV2 = this.flags;
                tv2.setText(StandardCalcLayout.appendDigit("5", tv2.getText(), animTV2));
                break;
        }
    }
}
