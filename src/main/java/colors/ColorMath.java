package colors;

import android.graphics.Color;

/**
 * Colour blends for the gradient headers of the topic and board pages.
 */
public final class ColorMath {

    private ColorMath() { }

    /**
     * Keeps ratio of the colour and mixes in the rest as white, keeping its alpha: ratio 1 gives
     * the colour, 0 gives white.
     */
    public static int blend(int color, float ratio) {
        // Example: red channel 200 at ratio 0.5 gives 200*0.5 + 255*0.5 = 227.5, cast down to 227.
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * ratio + 255 * (1 - ratio)),
                (int) (Color.green(color) * ratio + 255 * (1 - ratio)),
                (int) (Color.blue(color) * ratio + 255 * (1 - ratio)));
    }
}
