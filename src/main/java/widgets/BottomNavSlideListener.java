/*
 * Moves the whole navigation bar vertically while the bar's fadeAnimator runs, and ignores other
 * animators.
 */
package widgets;

import android.animation.ValueAnimator;

import com.jallevex.electrobox.electronics.ui.BottomNavigation;

public final class BottomNavSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomNavigation nav;
    public final boolean visible;

    public BottomNavSlideListener(BottomNavigation nav, boolean visible) {
        this.nav = nav;
        this.visible = visible;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        BottomNavigation navigation = nav;
        boolean visible = this.visible;
        if (it != navigation.fadeAnimator) return;
        float f = it.getAnimatedFraction();
        // When visible is set, the reversed fraction makes the bar rise into place. For a
        // 200-pixel bar at fraction 0.25 it sits at 150 when showing and at 50 when hiding.
        if (visible) f = 1f - f;
        navigation.setTranslationY(f * navigation.getHeight());
    }
}
