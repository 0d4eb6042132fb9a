/*
 * Draws connector lines from each pin's spot on a scaled chip image to its label view, using the
 * label positions in the host's layout. Each pin gets an elbow: a line from the image point to
 * just beside the label, then a horizontal run into the label's centre.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import pinout.PinEntry;
import pinout.PinoutData;

import widgets.PinoutLinesListener;

public class PinoutLinesDrawer extends View {

    public Paint paint;
    public float scale, imageLeft, imageTop;
    public PinoutData pinout;
    public int strokePadding;
    public PinoutHost listener;

    public PinoutLinesDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int i = 0;
        for (PinEntry pin : pinout.pins) {
            // listener must be a PinoutLinesListener. Pin n is drawn to child n + 1 of its layout
            // because i is pre-incremented, so child 0 is never used.
            ViewGroup layout = ((PinoutLinesListener) listener).layout;
            View pinView = layout.getChildAt(++i);

            int x1 = (int) pinView.getTranslationX() + pinView.getWidth() / 2;
            int y1 = (int) pinView.getTranslationY() + pinView.getHeight() / 2;
            // horizontalAlign 1 puts the elbow strokePadding past the label's right edge; any
            // other value puts it that far before the left edge.
            int x2 = pin.horizontalAlign == 1 ?
                    (int) (pinView.getTranslationX() + pinView.getWidth() + strokePadding) :
                    (int) (pinView.getTranslationX() - strokePadding);
            int y2 = y1;
            canvas.drawLine(pin.x * scale + imageLeft, pin.y * scale + imageTop, x2, y2, paint);
            canvas.drawLine(x2, y2, x1, y2, paint);
        }
    }

    public interface PinoutHost { }
}
