/*
 * Touch listener that claims every touch event by returning true and does nothing else with it.
 */
package widgets;

import android.view.MotionEvent;
import android.view.View;

import com.jallevex.electrobox.electronics.ui.ResistorDot;

public final class ResistorTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        return true;
    }
}
