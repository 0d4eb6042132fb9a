/*
 * Click handler that, on every tap, asks the ElectronicsFragmentsParent given at construction to
 * navigate back.
 */
package app.calc.views;

import android.view.View;

import app.navigation.ElectronicsFragmentsParent;

public final class ActionClickListener implements View.OnClickListener {
    public final ElectronicsFragmentsParent target;

    public ActionClickListener(ElectronicsFragmentsParent target, int i) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ElectronicsFragmentsParent parent = target;
        parent.navigateBack();
    }
}
