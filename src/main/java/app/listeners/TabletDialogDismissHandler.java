/*
 * On CustomDialog dismissal, tells the tablet interface to animate its overlay out by calling
 * animateOverlay with false.
 */
package app.listeners;

import com.jallevex.electrobox.electronics.UserInterfaceTablet;
import com.jallevex.electrobox.electronics.ui.CustomDialog;

public final class TabletDialogDismissHandler implements CustomDialog.DismissListener {
	public final UserInterfaceTablet userInterface;

    public TabletDialogDismissHandler(UserInterfaceTablet userInterface) {
		this.userInterface = userInterface;
	}
	@Override
	public final void onDismiss() {
        UserInterfaceTablet userInterfaceTablet = this.userInterface;
		userInterfaceTablet.animateOverlay(false);
	}
}
