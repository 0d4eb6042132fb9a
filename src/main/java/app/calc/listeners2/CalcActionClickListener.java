/*
 * A click listener that picks its action by kind. Kind 0 runs the battery calculation and shows
 * the error bar if it throws. Kind 1 re-initialises the SMD resistor calculator's fields, then its
 * views, then recalculates. Any other kind sets the rating on a RatingController to 3.
 */
package app.calc.listeners2;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.BatteryCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResSMDFromValueCalc;

import widgets.RatingController;

public final class CalcActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CalcActionClickListener(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BatteryCalc batteryCalc = (BatteryCalc) target;
                try {
                    batteryCalc.calculate();
                } catch (Throwable e) {
                    batteryCalc.showBar();
                }
                return;
            case 1:
                ResSMDFromValueCalc resSMDFromValueCalc = ((ResSMDFromValueCalc) target);
                // Fields are initialised before views, and calculate runs last, so it works on
                // freshly set up state.
                resSMDFromValueCalc.initFields();
                resSMDFromValueCalc.initViews();
                resSMDFromValueCalc.calculate();
                return;
            default:
                ((RatingController) target).setRating(3);
                return;
        }
    }
}
