package app.calc.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.FreqCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.RMSCalc;

/**
 * Click listener keyed by kind; target must be the type each case casts to.
 */
public final class CalculateClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CalculateClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                {
                    FreqCalc calc = (FreqCalc) target;
                    calc.showField(calc.inputItem.name);
                    break;
                }
            case 5:
                {
                    RMSCalc calc = (RMSCalc) target;
                    try {
                        calc.calculateRms();
                    } catch (Throwable e) {
                        calc.showBar();
                    }
                    break;
                }
            default:
                break;
        }
    }
}
