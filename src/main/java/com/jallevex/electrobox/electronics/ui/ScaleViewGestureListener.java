/*
 * Turns gesture-detector callbacks into horizontal panning and flinging of a ScaleView's content
 * while handing vertical motion to the nested-scroll parent. Scrolls move the content's
 * translationX directly, clamped against the zoomed content width, then dispatch the vertical
 * distance as nested scroll and notify the view's position listener. Flings start the view's
 * scroller from the current translation and run its fling animator for the scroller's computed
 * duration. Both give way while the view is scaling.
 */
package com.jallevex.electrobox.electronics.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ScaleViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ScaleView scaleView;

    /**
     * For nested scrolling
     */
    public final int[] consumedScroll = new int[2];

    public ScaleViewGestureListener(ScaleView scaleView) {
        this.scaleView = scaleView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claiming the down event lets the rest of the gesture reach the scroll and fling
        // handlers.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // While scaling, a fling is swallowed by returning true, whereas a scroll returns false.
        if (scaleView.scaling) {
            return true;
        }
        // The pointer velocity is negated because a nested fling expects velocity in the direction
        // the content scrolls.
        scaleView.dispatchNestedFling(0, -velocityY, false);

        scaleView.flinging = true;
        scaleView.scroller.fling(
                (int) scaleView.content.getTranslationX(),
                0, (int) velocityX, (int) velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE
        );
        // The animator is given the scroller's own duration so it runs exactly as long as the
        // computed fling, which starts from the current translationX with y fixed at 0.
        scaleView.flingAnimator.setDuration(scaleView.scroller.getDuration());
        scaleView.flingAnimator.start();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (scaleView.scaling) {
            return false;
        }

        // The translation is clamped to [minX, maxX]: with view 1000 and content 500 at zoom 3,
        // contentWidth is 1500, maxX becomes 0 and minX -500; at zoom 1, both become 250, so
        // narrow content stays centred.
        float x = scaleView.content.getTranslationX() - distanceX;

        float contentWidth = scaleView.content.getWidth();
        contentWidth *= scaleView.zoom;
        float maxX = (scaleView.getWidth() - contentWidth) / 2;
        if (maxX < 0)
            maxX = 0;

        float minX = scaleView.getWidth() - contentWidth;
        if (minX > 0)
            minX /= 2;

        if (x > maxX)
            x = maxX;
        if (x < minX)
            x = minX;

        scaleView.content.setTranslationX(x);

        //noinspection SuspiciousNameCombination
        scaleView.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        // The last array receives how far this view shifted in the window after the parent
        // scrolled; its y part is accumulated into nestedOffset.
        scaleView.dispatchNestedScroll(0, 0, 0, (int) distanceY, consumedScroll);
        scaleView.nestedOffset[1] += consumedScroll[1];
        scaleView.positionListener.onScaleChanged();

        return true;
    }
}
