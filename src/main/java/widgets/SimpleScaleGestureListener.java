/*
 * Handles double taps, drags and flings on a SimpleScale's content, and stands aside while the
 * scale's scaling flag is set.
 */
package widgets;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jallevex.electrobox.electronics.ui.SimpleScale;

public final class SimpleScaleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SimpleScale scale;

    public SimpleScaleGestureListener(SimpleScale scale) { this.scale = scale; }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent ev) {
        // Zoom within 0.01 of minZoom counts as unzoomed and goes to three times minZoom around
        // the tap; any other zoom returns to minZoom at focus (0, 0).
        if (Math.abs(scale.minZoom - scale.zoom) < 0.01) {
            SimpleScale.zoomTo(scale, scale.minZoom * 3f, ev.getX(), ev.getY());
        } else {
            SimpleScale.zoomTo(scale, scale.minZoom, 0f, 0f);
        }
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        if (scale.scaling) return false;
        float newX = scale.content.getTranslationX() - dx;
        float viewWidth = scale.content.getWidth();
        float scaled = viewWidth * scale.zoom;
        // minTx acts as the upper limit and maxTx as the lower. Narrower content gets both equal
        // to half the gap and stays centred: width 1000 and scaled 600 give 200 for both. Wider
        // content moves between view width minus scaled width and 0, so scaled 1500 gives -500 to
        // 0.
        float minTx = (scale.getWidth() - scaled) / 2f;
        if (minTx < 0f) minTx = 0f;
        float maxTx = scale.getWidth() - scaled;
        if (maxTx > 0f) maxTx /= 2f;
        if (newX > minTx) newX = minTx;
        if (newX < maxTx) newX = maxTx;
        // Vertical limits follow the same rule using heights.
        float newY = scale.content.getTranslationY() - dy;
        float viewHeight = scale.content.getHeight();
        float scaledH = viewHeight * scale.zoom;
        float minTy = (scale.getHeight() - scaledH) / 2f;
        if (minTy < 0f) minTy = 0f;
        float maxTy = scale.getHeight() - scaledH;
        if (maxTy > 0f) maxTy /= 2f;
        if (newY > minTy) newY = minTy;
        if (newY < maxTy) newY = maxTy;
        scale.content.setTranslationX(newX);
        scale.content.setTranslationY(newY);
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        // During a pinch a fling is consumed without starting any motion.
        if (scale.scaling) return true;
        scale.flinging = true;
        // No limits are given, so the scroller's positions are unbounded.
        scale.scroller.fling((int) scale.content.getTranslationX(), (int) scale.content.getTranslationY(),
                (int) vx, (int) vy, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // The animator runs exactly as long as the scroller's fling.
        scale.flingAnimator.setDuration(scale.scroller.getDuration());
        scale.flingAnimator.start();
        return true;
    }
}
