/*
 * Dialog dismissal callback that hides the phone interface's overlay by calling setOverlayVisible
 * with false, and does nothing else.
 */
package app.listeners;

import com.jallevex.electrobox.electronics.UserInterfacePhone;
import com.jallevex.electrobox.electronics.ui.CustomDialog;

public final class PhoneDialogDismissHandler implements CustomDialog.DismissListener {
	public final UserInterfacePhone userInterface;

	public PhoneDialogDismissHandler(UserInterfacePhone userInterface) {
		this.userInterface = userInterface;
	}
	@Override
	public final void onDismiss() {
		UserInterfacePhone userInterfacePhone = this.userInterface;
		userInterfacePhone.setOverlayVisible(false);
	}
}
