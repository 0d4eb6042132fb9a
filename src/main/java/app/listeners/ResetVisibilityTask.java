/*
 * Runnable that only clears the phone interface's overlayBusy flag and leaves the overlay views
 * untouched.
 */
package app.listeners;

import com.jallevex.electrobox.electronics.UserInterfacePhone;

public final class ResetVisibilityTask implements Runnable {
	public final UserInterfacePhone userInterface;

	public ResetVisibilityTask(UserInterfacePhone userInterfacePhone) {
		this.userInterface = userInterfacePhone;
	}
	@Override
	public final void run() {
        this.userInterface.overlayBusy = false;
	}
}
