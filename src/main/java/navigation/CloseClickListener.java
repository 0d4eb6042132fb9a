package navigation;

import android.view.View;

import app.navigation.ElectronicsFragmentsParent;
import pages.BaseFragment;

/** A page's back button: pops the page (the kind names the page; all kinds go back). */
public final class CloseClickListener implements View.OnClickListener {
    public final BaseFragment page;
    public final int kind;

    public CloseClickListener(BaseFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    /**
     * kind is not consulted, and the page's parent must be an ElectronicsFragmentsParent.
     */
    @Override
    public void onClick(View v) {
        ((ElectronicsFragmentsParent) page.getFragmentParent()).navigateBack();
    }
}
