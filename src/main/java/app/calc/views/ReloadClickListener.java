/*
 * On each click calls shareApp on the owner; the type constructor argument is dropped, so every
 * instance behaves the same.
 */
package app.calc.views;

import android.view.View;

import app.navigation.ElectronicsFragmentsParent;

public final class ReloadClickListener implements View.OnClickListener {
    public final ElectronicsFragmentsParent owner;

    public ReloadClickListener(ElectronicsFragmentsParent owner, int type){
        this.owner = owner;
    }
    @Override
    public final void onClick(View v){
        owner.shareApp();
    }
}
