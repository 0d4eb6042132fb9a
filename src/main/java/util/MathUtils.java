package util;

/**
 * Number helpers of the interpolators.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Moves from {@code base} by {@code fraction} of the step from {@code from} to {@code to}:
     * interpolate(next, start, weight, start) lies between start and next.
     */
    public static float interpolate(float to, float from, float fraction, float base) {
        // For example, interpolate(10, 2, 0.25, 2) = 2 + 0.25 * 8 = 4.
        return base + fraction * (to - from);
    }
}
