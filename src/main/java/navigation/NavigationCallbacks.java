package navigation;

import com.jallevex.electrobox.electronics.UserInterfacePhone;
import com.jallevex.electrobox.electronics.ui.BottomNavigation;

/** Ties the phone's bottom navigation to the interface that holds it. */
public final class NavigationCallbacks implements BottomNavigation.SelectionListener {
    /**
     * The phone interface that the bottom navigation's selections are meant for.
     */
    public final UserInterfacePhone parent;

    public NavigationCallbacks(UserInterfacePhone parent) {
        this.parent = parent;
    }
}
