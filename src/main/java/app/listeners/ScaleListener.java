/*
 * Acts as both a ScaleView scale listener and a rating listener over one stored FrameLayout. Scale
 * changes treat the layout as a StandardResourceLayout and resync its scales, while ratings treat
 * it as a UserInterfacePhone and pass the value to its UserInterfaceListener. Each callback works
 * only for the layout type it casts to, and any other type throws ClassCastException.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.UserInterfacePhone;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardResourceLayout;
import com.jallevex.electrobox.electronics.ui.ScaleView;

import widgets.RatingController;

public final class ScaleListener implements RatingController.RatingListener, ScaleView.OnScaleListener {
	public final FrameLayout layout;

	public ScaleListener(FrameLayout layout) {
		this.layout = layout;
	}
	@Override
	public final void onScaleChanged() {
        StandardResourceLayout resourceLayout = (StandardResourceLayout) this.layout;
        resourceLayout.syncScales();
	}

	@Override
	public final void onRate(int i) {
        UserInterface userInterface = (UserInterfacePhone) this.layout;
        // The rating goes through unchanged; because the getter returns the field directly, this
        // throws NullPointerException when no listener has been set.
        userInterface.getUserInterfaceListener().onRatingSelected(i);
	}
}
