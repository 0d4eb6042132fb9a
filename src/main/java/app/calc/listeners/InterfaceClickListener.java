package app.calc.listeners;

import android.view.View;

import app.cables.InterfaceItem;
import app.navigation.ElectronicsFragmentsParent;

/**
 * Opens the page of the interface a row shows; kind 2 is the port page's interface row.
 */
public final class InterfaceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public InterfaceClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * target must be the ElectronicsFragmentsParent and payload the InterfaceItem; the page is
     * opened by the item's id.
     */
    @Override
    public final void onClick(View view) {
        ((ElectronicsFragmentsParent) target).navigateTo("Item", false, ((InterfaceItem) payload).id);
    }
}
