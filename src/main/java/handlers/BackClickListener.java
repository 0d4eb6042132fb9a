/*
 * Acts on a page's back button by its kind. Only kind 0 is defined, and it pops the page through
 * the page's parent.
 */
package handlers;

import android.view.View;

import app.navigation.ElectronicsFragmentsParent;
import pages.BaseFragment;

/** Kind 0: the page's back button returns to the page below it. */
public final class BackClickListener implements View.OnClickListener {
    public final BaseFragment page;
    public final int kind;

    public BackClickListener(BaseFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((ElectronicsFragmentsParent) page.getFragmentParent()).navigateBack();
                break;
            default:
                // An unknown kind fails when the button is tapped, not when the listener is built.
                throw new IllegalStateException("no click action of kind " + kind);
        }
    }
}
