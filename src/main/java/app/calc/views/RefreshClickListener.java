/*
 * Click listener that asks the fragment parent to share the app; the kind passed to the
 * constructor is not stored.
 */
package app.calc.views;

import android.view.View;

import app.navigation.ElectronicsFragmentsParent;

public final class RefreshClickListener implements View.OnClickListener {
    public final ElectronicsFragmentsParent owner;

    public RefreshClickListener(ElectronicsFragmentsParent owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.shareApp();
    }
}
