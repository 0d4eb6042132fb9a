/*
 * Click listener that routes many buttons through one class: type selects a branch and target is
 * cast to that branch's class. The branches query the phone interface's expansion state, dismiss
 * sort sheets, open Terms, go back, reset the battery and SMD resistor calculators, or set a
 * rating. Any type outside 0 to 6 lands in the default rating branch.
 */
package app.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.UserInterfacePhone;
import com.jallevex.electrobox.electronics.fragments.SettingsFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.BatteryCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResSMDFromValueCalc;

import java.util.HashMap;

import app.calc.listeners.SortBottomSheetProvider;
import app.calc.listeners.SortBottomSheetProvider;

import pages.BaseFragment;

import app.navigation.ElectronicsFragmentsParent;

import widgets.RatingController;

public final class ClickAction implements View.OnClickListener {
	public final int type;
	public final Object target;

	public ClickAction(int type, Object target) {
		this.type = type;
		this.target = target;
	}
	@Override
	public final void onClick(View view) {
		int i = this.type;
		Object obj = this.target;
		switch (i) {
			case 0:
				UserInterfacePhone userInterfacePhone = (UserInterfacePhone) obj;
				// Only the call is made; this listener does not use the boolean it returns.
				userInterfacePhone.isExpanded();
				return;
			// Types 1 and 3 run the same dismissAll on the SortBottomSheetProvider's sheet.
			case 1:
				((SortBottomSheetProvider) obj).bottomSheet.dismissAll();
				return;
			case 2:
				BaseFragment settingsFragment = (SettingsFragment) obj;
				((ElectronicsFragmentsParent) settingsFragment.getFragmentParent()).navigateTo("Terms", false, null);
				return;
			case 3:
				((SortBottomSheetProvider) obj).bottomSheet.dismissAll();
				return;
			case 4:
				ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) obj;
				// Type 4 expects the target to be the navigation parent itself rather than a
				// fragment.
				parent.navigateBack();
				return;
			case 5:
				BatteryCalc batteryCalc = (BatteryCalc) obj;
				// Defaults are restored and errors recomputed before refresh, and the outputs
				// container is emptied last.
				batteryCalc.buildFields();
				batteryCalc.recomputeErrors();
				batteryCalc.refresh();
				batteryCalc.outputsContainer.removeAllViews();
				return;
			case 6:
				ResSMDFromValueCalc resSMDFromValueCalc = (ResSMDFromValueCalc) obj;
				HashMap<Character, String> codeMap = ResSMDFromValueCalc.CODE_MAP;
				resSMDFromValueCalc.clearInputBtnClicked();
				// After clearInputBtnClicked empties the inputs, the value field is seeded with
				// "10R", so reloadViews and refresh work from that value rather than from an empty
				// field.
				resSMDFromValueCalc.valueText.setText("10R");
				resSMDFromValueCalc.reloadViews();
				resSMDFromValueCalc.refresh();
				return;
			// Any type not handled above selects rating 4 on the target RatingController.
			default:
				((RatingController) obj).setRating(4);
				return;
		}
	}
}
