package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.jallevex.electrobox.electronics.R;

/**
 * A component body with its colour bands drawn over it. Band codes 0-9 are the digit colours,
 * 10 is gold and 11 silver.
 */
public class ResistorImage extends View {
    /**
     * A band code outside 0-11 throws ArrayIndexOutOfBoundsException in onDraw; ResistorDot also
     * indexes this by its position.
     */
    public static final int[] BAND_COLORS = {
            0xFF000000, 0xFF795548, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047,
            0xFF1E88E5, 0xFF8E24AA, 0xFF9E9E9E, 0xFFFFFFFF, 0xFFD4AF37, 0xFFC0C0C0};

    public Drawable image;
    public Paint paint;
    /**
     * Empty until setup, so only the body is drawn.
     */
    public int[] colors = new int[0];

    public ResistorImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImage(context);
    }

    public void initImage(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setImage(R.drawable.calc_res_body);
    }

    public final void setImage(int drawableRes) {
        image = getContext().getDrawable(drawableRes);
        invalidate();
    }

    /**
     * Sets the colour code of each band, from the left; 3 to 6 bands.
     */
    public final void setup(int[] colorCodes) {
        // The array is kept, not copied: a later change to it shows at the next redraw.
        colors = colorCodes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (image != null) {
            // The drawable is stretched to the whole view, whatever its own aspect ratio.
            image.setBounds(0, 0, w, h);
            image.draw(canvas);
        }
        if (colors.length == 0) return;
        // Bands share the middle 60% of the body, each half a slot wide.
        float slot = w * 0.6f / colors.length;
        float left = w * 0.2f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(BAND_COLORS[colors[i]]);
            // A quarter slot on each side centres the band: width 300 with 4 bands gives slot 45,
            // first band 71.25 to 93.75.
            float x = left + slot * i + slot / 4;
            // Bands cover the middle 70% of the height.
            canvas.drawRect(x, h * 0.15f, x + slot / 2, h * 0.85f, paint);
        }
    }
}
