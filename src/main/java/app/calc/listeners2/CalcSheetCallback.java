/*
 * Handles back presses on a calculator screen. Back first closes the bottom sheet if it is
 * visible; otherwise it asks the layout to hide the result panel. It returns false when neither
 * step consumed the press. On destroy it forwards onHide to the calculator currently shown.
 */
package app.calc.listeners2;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;
import com.jallevex.electrobox.electronics.ui.CalcBottomSheet;

import app.calc.views.OnBackPressedHandler;

public final class CalcSheetCallback implements OnBackPressedHandler {
    public final StandardCalcLayout layout;
    public final CalcBottomSheet sheet;

    public CalcSheetCallback(StandardCalcLayout layout, CalcBottomSheet sheet) {
        this.layout = layout;
        this.sheet = sheet;
    }

    @Override
    public final boolean onBackPressed() {
        boolean handled = false;
        // The sheet check comes first, so one back press closes only the sheet and leaves the
        // result panel open.
        if (sheet.getVisibility() == View.VISIBLE) {
            layout.hideBottomSheet();
            handled = true;
        }
        else if (layout.hideResultPanel()) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onDestroy() {
        layout.currentCalc.onHide();
    }
}
