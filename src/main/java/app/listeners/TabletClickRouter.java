/*
 * Click listener for tablet screens whose type decides what the stored layout is cast to and what
 * it does. 0 queries the tablet interface's expansion state, 1 and 2 open Search, 3 shows a sort
 * sheet for the search screen, and any other value goes back. Each navigation goes through the
 * fragment's parent cast to ElectronicsFragmentsParent.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.jallevex.electrobox.electronics.UserInterfaceTablet;
import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import com.jallevex.electrobox.electronics.fragments.ItemsFragment;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;
import com.jallevex.electrobox.electronics.fragments.quickaccess.QuickAccessFragment;

import app.calc.listeners.SortSheetFactory;

import app.loader.SearchIndex;

import pages.BaseFragment;

import app.navigation.ElectronicsFragmentsParent;

public final class TabletClickRouter implements View.OnClickListener {
	public final FrameLayout layout;
	public final int type;

	public TabletClickRouter(FrameLayout layout, int type) {
		this.type = type;
		this.layout = layout;
	}
	@Override
	public final void onClick(View view) {
		FrameLayout frameLayout = this.layout;
		switch (this.type) {
			case 0:
				UserInterfaceTablet userInterfaceTablet = (UserInterfaceTablet) frameLayout;
				// The returned boolean is not used.
				userInterfaceTablet.isExpanded();
				return;
			case 1:
				// Search opened from the components list covers all categories, with ALL passed as
				// the category.
				BaseFragment componentsFragment = (ComponentsFragment) frameLayout;
				((ElectronicsFragmentsParent) componentsFragment.getFragmentParent()).navigateTo("Search", false, SearchIndex.SearchCategory.ALL);
				return;
			case 2:
				// From an items list, Search is limited to that list's category.
				ItemsFragment itemsFragment = (ItemsFragment) frameLayout;
				((ElectronicsFragmentsParent) itemsFragment.getFragmentParent()).navigateTo("Search", false, itemsFragment.category);
				return;
			case 3:
				// Each click hands showFeature a new SortSheetFactory built around this
				// SearchFragment.
				SearchFragment searchFragment = (SearchFragment) frameLayout;
				((ElectronicsFragmentsParent) searchFragment.getFragmentParent()).showFeature(new SortSheetFactory(searchFragment));
				return;
			default:
				// Default branch for any type not handled above.
				BaseFragment quickAccessFragment = (QuickAccessFragment) frameLayout;
				((ElectronicsFragmentsParent) quickAccessFragment.getFragmentParent()).navigateBack();
				return;
		}
	}
}
