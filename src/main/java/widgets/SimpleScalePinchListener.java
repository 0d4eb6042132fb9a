/*
 * Pinch zoom for a SimpleScale. onScaleBegin sets the scaling flag, which makes the drag and fling
 * handlers stand aside. Each step asks SimpleScale.zoomTo for the current zoom times the step
 * factor around the pinch focus, and onScaleEnd leaves the flag unchanged.
 */
package widgets;

import android.view.ScaleGestureDetector;

import com.jallevex.electrobox.electronics.ui.SimpleScale;

public final class SimpleScalePinchListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final SimpleScale scale;

    public SimpleScalePinchListener(SimpleScale scale) { this.scale = scale; }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) { }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        scale.scaling = true;
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float f = scale.zoom * detector.getScaleFactor();
        SimpleScale.zoomTo(scale, f, detector.getFocusX(), detector.getFocusY());
        return true;
    }
}
