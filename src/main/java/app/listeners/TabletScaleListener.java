/*
 * Rating listener for the tablet interface that passes each selected rating unchanged to the
 * interface's UserInterfaceListener, through the same getter the phone version uses.
 */
package app.listeners;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.UserInterfaceTablet;

import widgets.RatingController;

public final class TabletScaleListener implements RatingController.RatingListener {
	public final UserInterfaceTablet userInterface;

	public TabletScaleListener(UserInterfaceTablet userInterface) {
		this.userInterface = userInterface;
	}

    @Override
    public final void onRate(int i) {
        // Held as the base type so the getter defined on UserInterface is the one called.
        UserInterface ui = this.userInterface;
        ui.getUserInterfaceListener().onRatingSelected(i);
	}
}
