package anim;

import android.view.animation.Interpolator;

/**
 * Decelerating slide: fast at the start, easing into the end position.
 */
public final class SlideInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float rest = 1f - input;
        // Cubic ease-out: 0 maps to 0 and 1 to 1, while 0.5 gives 1 - 0.125 = 0.875.
        return 1f - rest * rest * rest;
    }
}
