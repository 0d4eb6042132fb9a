/*
 * Runnable that does one of two activity-level actions chosen by type: 0 recreates the Navigator's
 * activity, and any other value focuses a SearchFragment's search field and raises the soft
 * keyboard for it. If target does not match the class a branch casts to, run throws
 * ClassCastException.
 */
package app.listeners;

import android.view.inputmethod.InputMethodManager;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;

public final class ActivityAction implements Runnable {
	public final Object target;
	public final int type;

	public ActivityAction(int type, Object target) {
		this.type = type;
		this.target = target;
	}
	@Override
	public final void run() {
		int i = this.type;
		Object obj = this.target;
		switch (i) {
			case 0:
				((MainActivity.Navigator) obj).getActivity().recreate();
				return;
			default:
				SearchFragment searchFragment = (SearchFragment) obj;
				// Focus is requested first because the keyboard is shown for this view;
				// "input_method" is the Context.INPUT_METHOD_SERVICE name and flag 1 is
				// SHOW_IMPLICIT.
				searchFragment.searchEdit.requestFocus();
				((InputMethodManager) searchFragment.getContext().getSystemService("input_method")).showSoftInput(searchFragment.searchEdit, 1);
				return;
		}
	}
}
