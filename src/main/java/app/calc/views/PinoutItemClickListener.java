package app.calc.views;

import android.view.View;

import pinout.ChipInfo;
import app.navigation.ElectronicsFragmentsParent;
import widgets.ViewPulse;

/**
 * Animates the tapped card and then opens the item page for its chip.
 */
public final class PinoutItemClickListener implements View.OnClickListener {

    public final View view;
    public final ElectronicsFragmentsParent owner;
    public final ChipInfo item;

    /**
     * @param view  The card that is animated.
     * @param owner Fragment parent that opens the item page.
     */
    public PinoutItemClickListener(View view, ElectronicsFragmentsParent owner, ChipInfo item) {
        this.view = view;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The page opens only after the pulse animation calls back, so the tap feedback plays
        // first.
        ViewPulse.pulse(view, new DispatchRunnable(0, owner, item));
    }
}
