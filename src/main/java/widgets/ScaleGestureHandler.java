/*
 * Turns pinch gestures into zoom on a ScaleView's content. A gesture begins by setting the view's
 * scaling flag and stopping nested scrolling. Each step multiplies zoom, clamps it and scales the
 * content from its top-left corner. It then shifts the content so the pinch focus stays put:
 * horizontally through the gesture listener's onScroll, and vertically through a dispatched nested
 * scroll.
 */
package widgets;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import com.jallevex.electrobox.electronics.ui.ScaleView;
import com.jallevex.electrobox.electronics.ui.ScaleViewGestureListener;

public final class ScaleGestureHandler implements ScaleGestureDetector.OnScaleGestureListener {
    public final ScaleView scaleView;
    public final GestureDetector.OnGestureListener gestureListener;
    public final int[] nestedOffset;

    public ScaleGestureHandler(ScaleView scaleView, ScaleViewGestureListener gestureListener) {
        this.scaleView = scaleView;
        this.gestureListener = gestureListener;
        this.nestedOffset = new int[2];
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector it) { }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector it) {
        ScaleView view = scaleView;
        view.scaling = true;
        view.stopNestedScroll();
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector it) {
        ScaleView view = scaleView;
        GestureDetector.OnGestureListener listener = gestureListener;
        int[] offset = nestedOffset;
        float old = view.zoom;
        float factor = it.getScaleFactor();
        view.zoom *= factor;
        // The lower bound is applied before the upper, so a minZoom above 2 still ends at 2. Once
        // zoom sits at a limit, newZoom / old is 1 and no shift follows.
        if (view.zoom < view.minZoom) view.zoom = view.minZoom;
        if (view.zoom > 2f) view.zoom = 2f;
        view.content.setPivotX(0f);
        view.content.setPivotY(0f);
        view.content.setScaleX(view.zoom);
        view.content.setScaleY(view.zoom);
        float focusX = it.getFocusX();
        float focusY = it.getFocusY();
        float dx = view.content.getTranslationX() - focusX;
        float newZoom = view.zoom;
        // keep the focus point in place horizontally by scrolling
        dx = -((newZoom / old) * dx - dx);
        // The scaling flag is cleared only for this one call and set again right after it.
        view.scaling = false;
        listener.onScroll(null, null, dx, 0f);
        view.scaling = true;
        // Axis 2 is the vertical scroll axis. In the same example, a focus Y of 200 dispatches a
        // vertical scroll of 100, truncated to int.
        view.startNestedScroll(2);
        float dy = newZoom / old * focusY - focusY;
        view.dispatchNestedScroll(0, 0, 0, (int) dy, offset);
        view.requestLayout();
        return true;
    }
}
