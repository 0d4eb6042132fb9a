package interpolation;

import android.view.animation.Interpolator;

import util.MathUtils;

/**
 * Interpolates list of values evenly, interpolating between them.
 * Values must be evenly spaced otherwise the interpolation might not behave as it should
 */
public abstract class FloatArrayInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(final float[] values) {
        this.values = values;
        // Width of one segment between neighbouring values; five values give a step of 0.25.
        step = 1 / (float) (values.length - 1);
    }

    @Override
    public final float getInterpolation(final float input) {
        if (input >= 1) return 1;
        if (input <= 0) return 0;
        // Clamped to length - 2 so values[lower + 1] stays in bounds; with five values, input 0.6
        // gives lower 2 and inBetween / step 0.4.
        final int lower = Math.min((int) ((values.length - 1) * input), values.length - 2);
        final float inBetween = input - lower * step;
        return MathUtils.interpolate(values[lower + 1], values[lower], inBetween / step, values[lower]);
    }
}
