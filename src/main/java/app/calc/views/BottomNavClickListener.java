/*
 * Click handler with two roles, chosen by the kind given at construction. Kind 0 treats the owner
 * as an ElectronicsFragmentsParent and navigates back. Any other kind treats the owner as a
 * BottomNavigation and opens the screen that matches the tapped item. The owner is stored as
 * Object, so the kind and the owner's type must agree, or the cast in onClick throws
 * ClassCastException.
 */
package app.calc.views;

import android.view.View;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.UserInterfacePhone;
import com.jallevex.electrobox.electronics.ui.BottomNavigation;

import app.listeners.UserInterfaceListener;

import navigation.NavigationCallbacks;

import app.navigation.ElectronicsFragmentsParent;

public final class BottomNavClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is singled out, and every other value takes the
     * bottom-navigation path.
     */
    public final int kind;
    public final Object owner;
    /**
     * Index into the BottomNavigation's controls list, read only on the bottom-navigation path; it
     * must be in range or the get call throws.
     */
    public final int position;

    public BottomNavClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ElectronicsFragmentsParent) owner).navigateBack();
                return;
            default:
                BottomNavigation bottomNavigation = (BottomNavigation) owner;
                int position = this.position;
                // Taps are ignored while the bar is flagged as needing layout, so nothing
                // navigates until that flag clears.
                if (!(bottomNavigation.needsLayout)) {
                    BottomNavigation.SelectionListener selectionListener = bottomNavigation.listener;
                    int itemId = (bottomNavigation.controls.get((int) position)).getId();
                    // Assumes the selection listener is a NavigationCallbacks whose parent is a
                    // UserInterfacePhone.
                    UserInterfaceListener userInterfaceListener = ((UserInterfacePhone) ((NavigationCallbacks) selectionListener).parent).getUserInterfaceListener();
                    // Map the tapped navigation item to the screen it opens.
                    String screen = itemId == R.id.bottom_nav_home ? "Home" : itemId == R.id.bottom_nav_components ? "Components" : itemId == R.id.bottom_nav_settings ? "Settings" : itemId == R.id.bottom_nav_our_apps ? "Apps" : "Home";
                    // The screen is opened through the activity of the listener's
                    // UserInterfacePhone; an id outside the four known items has already been
                    // mapped to Home.
                    userInterfaceListener.getActivity().fragmentsParent.navigateTo(screen, true, null);
                    return;
                }
                return;
        }
    }
}
