/*
 * While the SimpleScale is flinging, each frame advances its scroller if unfinished and calls the
 * scale's gesture listener with content translation minus scroller position on both axes. A
 * listener that subtracts the distance, as SimpleScaleGestureListener.onScroll does, then moves
 * content to the scroller position before clamping.
 */
package widgets;

import android.animation.ValueAnimator;

import com.jallevex.electrobox.electronics.ui.SimpleScale;

public final class SimpleScaleFlingListener implements ValueAnimator.AnimatorUpdateListener {
    public final SimpleScale scaleView;

    public SimpleScaleFlingListener(SimpleScale scaleView) { this.scaleView = scaleView; }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        SimpleScale view = scaleView;
        if (!view.flinging) return;
        if (!view.scroller.isFinished()) view.scroller.computeScrollOffset();
        view.gestureListener.onScroll(null, null, view.content.getTranslationX() - view.scroller.getCurrX(), view.content.getTranslationY() - view.scroller.getCurrY());
    }
}
