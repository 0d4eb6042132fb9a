/*
 * Scales and pans its first child by setting the child's scale and translation, with both pivots
 * at the child's top-left corner, and sizes itself to the child's scaled height. Each touch goes
 * to a ScaleGestureDetector and then to a GestureDetector. Those detectors' callbacks and the
 * fling animator's update listener all receive this view and one shared gesture listener, so they
 * work through its public fields (zoom, scaling, flinging, scroller). onMeasure clamps zoom to
 * minZoom, and the position listener is called after each layout.
 */
package com.jallevex.electrobox.electronics.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import widgets.ScaleGestureHandler;
import widgets.ScaleScrollListener;

/**
 * Pinch-zoom and horizontal pan of its one child (a table); vertical drags go to the nested
 * scrolling parent. The listener hears of every change of scale or position.
 */
public class ScaleView extends FrameLayout {

    public interface OnScaleListener {
        void onScaleChanged();
    }

    /**
     * Set to child 0 in onFinishInflate; getDx and onMeasure read it, so both need an inflated
     * child.
     */
    public View content;
    public final OverScroller scroller;
    public final ValueAnimator flingAnimator;
    public boolean scaling;
    public boolean flinging;
    /**
     * Scale applied to the child on both axes; onMeasure raises it to minZoom whenever it is
     * lower.
     */
    public float zoom = 1f;
    public float minZoom = 1f;
    public final int[] nestedOffset = new int[2];
    public OnScaleListener positionListener;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        flingAnimator = ValueAnimator.ofFloat(0f, 1f);
        ScaleViewGestureListener gestureListener = new ScaleViewGestureListener(this);
        gestureDetector = new GestureDetector(context, gestureListener);
        // The pinch handler and the fling update listener get the same gestureListener instance as
        // the GestureDetector, so all three act on one gesture state.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureHandler(this, gestureListener));
        flingAnimator.addUpdateListener(new ScaleScrollListener(this, gestureListener));
        // Lets this view start nested scrolls with its parent; onTouchEvent stops them when a
        // gesture ends.
        setNestedScrollingEnabled(true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public void setInterface(OnScaleListener listener) {
        positionListener = listener;
    }

    public float getScale() {
        return zoom;
    }

    public float getDx() {
        return content.getTranslationX();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The scaled child takes zoom times its height; its width is panned through, not shown.
        int width = getMeasuredWidth();
        int contentWidth = content.getMeasuredWidth();
        // Example: a view 1080 wide with a child 2160 wide gives minZoom 0.5, so the whole width
        // can shrink into view. A child 900 wide, or 0 wide, gives 1, which also avoids dividing
        // by zero.
        minZoom = contentWidth > width && contentWidth > 0 ? (float) width / contentWidth : 1f;
        // After a resize that raises minZoom, for example a narrower view, the current zoom is
        // pulled up to it.
        if (zoom < minZoom) zoom = minZoom;
        // With the pivot at 0,0, scaling grows right and down from the top-left corner, so
        // translation alone gives the position.
        content.setPivotX(0f);
        content.setPivotY(0f);
        content.setScaleX(zoom);
        content.setScaleY(zoom);
        // Example: a child 2000 high at zoom 0.5 makes this view 1000 high. The width stays the
        // view's own width.
        setMeasuredDimension(width, (int) (content.getMeasuredHeight() * zoom));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after every layout, so the listener sees the zoom that onMeasure has just applied.
        if (positionListener != null) positionListener.onScaleChanged();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Single-finger events stay with the child. Events are taken from the child once a second
        // pointer is down, which is when a pinch starts.
        return ev.getPointerCount() > 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch stops a fling and ends the last pinch.
            flinging = false;
            flingAnimator.cancel();
            scaling = false;
        }
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Ends any nested scroll with the parent when the finger lifts or the gesture is
            // cancelled.
            stopNestedScroll();
        }
        // Claiming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
