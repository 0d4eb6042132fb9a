/*
 * Runnable whose type picks one of two jobs for the stored layout: 0 tears down the phone
 * interface's overlay, and any other value sends a ComponentsFragment's parent to the PORT item
 * list. The layout field is cast to whatever class each branch needs.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.jallevex.electrobox.electronics.UserInterfacePhone;
import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;

import app.loader.SearchIndex;

import pages.BaseFragment;

import app.navigation.ElectronicsFragmentsParent;

public final class ClearContainerTask implements Runnable {
	public final FrameLayout layout;
	public final int type;

	public ClearContainerTask(FrameLayout layout, int type) {
		this.type = type;
		this.layout = layout;
	}
	@Override
	public final void run() {
		FrameLayout frameLayout = this.layout;
		switch (this.type) {
			case 0:
				UserInterfacePhone userInterfacePhone = (UserInterfacePhone) frameLayout;
				// Views are removed before the container is hidden, and overlayBusy is cleared
				// last, so the flag drops only once the overlay is empty and gone.
				userInterfacePhone.overlayContainer.removeAllViews();
				userInterfacePhone.overlayContainer.setVisibility(View.GONE);
				userInterfacePhone.overlayBusy = false;
				return;
			default:
				// The title is "Items " followed by the category's string form; false and PORT go
				// to navigateTo unchanged.
				BaseFragment componentsFragment = (ComponentsFragment) frameLayout;
				((ElectronicsFragmentsParent) componentsFragment.getFragmentParent()).navigateTo("Items " + SearchIndex.SearchCategory.PORT, false, SearchIndex.SearchCategory.PORT);
				return;
		}
	}
}
