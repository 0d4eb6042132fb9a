/*
 * Feeds a running fling into a ScaleView horizontally. While flinging is set, each frame advances
 * the scroller if it is unfinished. It then passes the content's X translation minus the
 * scroller's X to the listener's onScroll as the horizontal distance, with zero vertical distance.
 */
package widgets;

import android.animation.ValueAnimator;
import android.view.GestureDetector;

import com.jallevex.electrobox.electronics.ui.ScaleView;
import com.jallevex.electrobox.electronics.ui.ScaleViewGestureListener;

public final class ScaleScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleView scaleView;
    public final GestureDetector.OnGestureListener gestureListener;

    public ScaleScrollListener(ScaleView scaleView, ScaleViewGestureListener gestureListener) {
        this.scaleView = scaleView;
        this.gestureListener = gestureListener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        ScaleView view = scaleView;
        GestureDetector.OnGestureListener listener = gestureListener;
        if (!view.flinging) return;
        if (!view.scroller.isFinished()) view.scroller.computeScrollOffset();
        float dx = view.content.getTranslationX() - view.scroller.getCurrX();
        listener.onScroll(null, null, dx, 0f);
    }
}
