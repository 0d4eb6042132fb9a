/*
 * Holds a PinoutLayout so it can serve a PinoutLinesDrawer as its PinoutHost; the class adds only
 * that stored reference.
 */
package widgets;

import com.jallevex.electrobox.electronics.ui.PinoutLayout;
import com.jallevex.electrobox.electronics.ui.PinoutLinesDrawer;

public final class PinoutLinesListener implements PinoutLinesDrawer.PinoutHost {
    public final PinoutLayout layout;

    public PinoutLinesListener(PinoutLayout layout) {
        this.layout = layout;
    }

}
