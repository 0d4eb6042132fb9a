/*
 * Hides the phone interface's bottom sheet whenever a CustomDialog reports dismissal, by changing
 * its BottomSheetBehavior state rather than removing the view.
 */
package app.listeners;

import com.jallevex.electrobox.electronics.UserInterfacePhone;
import com.jallevex.electrobox.electronics.ui.CustomDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetDismissHandler implements CustomDialog.DismissListener {
	public final UserInterfacePhone userInterface;

	public BottomSheetDismissHandler(UserInterfacePhone userInterface) {
		this.userInterface = userInterface;
	}
	/**
	 * The behavior is looked up from bottomSheet on each dismissal; BottomSheetBehavior.from
	 * throws IllegalArgumentException if that view has no bottom-sheet behavior.
	 */
	@Override
	public final void onDismiss() {
		// 5 = hidden state
		BottomSheetBehavior.from(this.userInterface.bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN);
	}
}
