/*
 * Tablet counterpart of the phone bottom-sheet dismiss handler: when a CustomDialog is dismissed,
 * it sets the tablet interface's bottom sheet to the hidden state through its BottomSheetBehavior.
 */
package app.listeners;

import com.jallevex.electrobox.electronics.UserInterfaceTablet;
import com.jallevex.electrobox.electronics.ui.CustomDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class TabletBottomSheetDismissHandler implements CustomDialog.DismissListener {
	public final UserInterfaceTablet userInterface;

	public TabletBottomSheetDismissHandler(UserInterfaceTablet userInterface) {
		this.userInterface = userInterface;
	}
	/**
	 * BottomSheetBehavior.from throws IllegalArgumentException if bottomSheet carries no
	 * bottom-sheet behavior.
	 */
	@Override
	public final void onDismiss() {
		// 5 = hidden state
		BottomSheetBehavior.from(this.userInterface.bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN);
	}
}
