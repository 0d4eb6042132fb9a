/*
 * Slides the navigation bar's selection indicator sideways by setting its X translation to each
 * animated integer. Frames from any animator other than the bar's current selectionAnimator are
 * ignored.
 */
package widgets;

import android.animation.ValueAnimator;

import com.jallevex.electrobox.electronics.ui.BottomNavigation;

public final class BottomNavOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomNavigation nav;

    public BottomNavOffsetListener(BottomNavigation nav) { this.nav = nav; }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        BottomNavigation navigation = nav;
        if (it == navigation.selectionAnimator) {
            int value = (Integer) it.getAnimatedValue();
            navigation.selection.setTranslationX(value);
        }
    }
}
