/*
 * Click listener built on a FrameLayout subclass. Mode 0 treats the layout as the resistor-code
 * calculator and shows the field named by the ValueField payload. Any other mode treats it as the
 * bug-report sheet, focuses its message box and asks for the soft keyboard.
 */
package app.calc.listeners2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.calc.model.ValueField;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResistorCodeCalc;
import com.jallevex.electrobox.electronics.ui.ReportBugBS;

public final class LayoutClickListener implements View.OnClickListener {

    public final int mode;
    public final FrameLayout layout;
    public final Object data;

    public LayoutClickListener(FrameLayout layout, Object data, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ResistorCodeCalc calc = (ResistorCodeCalc) layout;
                ValueField field = (ValueField) data;
                calc.showField(field.name);
                break;
            default:
                final ReportBugBS reportBugBS = (ReportBugBS) this.layout;
                EditText messageET = (EditText) this.data;
                final int DEFAULT_MODE2 = ReportBugBS.defaultMode;
                // Focus is requested first because showSoftInput only opens the keyboard for the
                // view that holds focus. SHOW_IMPLICIT marks the request as one the user did not
                // explicitly ask for.
                messageET.requestFocus();
                InputMethodManager imm = (InputMethodManager) reportBugBS.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(messageET, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }
}
