package util;

/** Colour helpers. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha set to the given fraction (0 transparent, 1 opaque). */
    public static int withAlpha(int color, float alpha) {
        // For example, alpha 0.5 gives round(127.5) = 128, which puts 0x80 above the RGB bits.
        return (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
    }
}
