/*
 * Click listener for two unrelated buttons. Mode 0 appends the digit 1 to a display through
 * appendDigit, using the shared flag array. Any other mode sends the bug-report sheet's message as
 * feedback with the subject 'Reporting a Bug'.
 */
package app.calc.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;
import com.jallevex.electrobox.electronics.ui.ReportBugBS;

public final class ReportBugListener implements View.OnClickListener {

    public final int mode;
    public final View view;
    public final Object data;

    public ReportBugListener(View view, Object data, int mode) {
        this.mode = mode;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                TextView view1 = (TextView) this.view;
                boolean[] animateTV1 = (boolean[]) this.data;
                view1.setText(StandardCalcLayout.appendDigit("1", view1.getText(), animateTV1));
                break;
            default:
                ReportBugBS reportBugBS = (ReportBugBS) this.view;
                EditText messageET = (EditText) this.data;
                // The text is read at click time, so it holds whatever has been typed when send is
                // pressed. An empty box passes an empty string.
                reportBugBS.parent.sendFeedbackEmail("Reporting a Bug", messageET.getText().toString());
                break;
        }
    }
}
