package app.calc.views;

import android.view.View;

import app.navigation.ElectronicsFragmentsParent;

/**
 * Back button listener of the phone pinout layout (kind 0) and the standard resource layout.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ElectronicsFragmentsParent owner;

    /**
     * Both kinds go back, so kind only selects a branch and changes no behaviour.
     */
    public ItemClickListener(ElectronicsFragmentsParent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                owner.navigateBack();
                return;
            default:
                owner.navigateBack();
                return;
        }
    }
}
