/*
 * Runnable that dispatches on type for tablet and settings work: 0 empties and hides the tablet
 * overlay and ends its transition, 1 reloads a StateHolder from its source, 2 opens the RESOURCE
 * item list, and any other value refreshes the settings unlock UI. target is cast per branch.
 */
package app.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.UserInterfaceTablet;
import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import com.jallevex.electrobox.electronics.fragments.SettingsFragment;

import app.loader.SearchIndex;

import pages.BaseFragment;

import app.navigation.ElectronicsFragmentsParent;

import tasks.StateHolder;

public final class LayoutTask implements Runnable {
	public final Object target;
	public final int type;

    public LayoutTask(int type, Object target) {
		this.type = type;
		this.target = target;
	}

    @Override
    public final void run() {
		Object obj = this.target;
		switch (this.type) {
			case 0:
				UserInterfaceTablet userInterfaceTablet = (UserInterfaceTablet) obj;
				userInterfaceTablet.overlayContainer.removeAllViews();
				userInterfaceTablet.overlayContainer.setVisibility(View.GONE);
				// transitioning is cleared only after the overlay has been emptied and hidden.
				userInterfaceTablet.transitioning = false;
				return;
			case 1:
				StateHolder stateHolder = (StateHolder) obj;
				// The new value is stored before update runs, so update sees the value just read.
				stateHolder.value = stateHolder.source.read();
				stateHolder.update();
				return;
			case 2:
				// This is the same navigation as the other category tasks, here with RESOURCE in
				// both the title and the category argument.
				BaseFragment componentsFragment = (ComponentsFragment) obj;
				((ElectronicsFragmentsParent) componentsFragment.getFragmentParent()).navigateTo("Items " + SearchIndex.SearchCategory.RESOURCE, false, SearchIndex.SearchCategory.RESOURCE);
				return;
			default:
				SettingsFragment settingsFragment = (SettingsFragment) obj;
				settingsFragment.updateUnlockUi();
				return;
		}
	}
}
