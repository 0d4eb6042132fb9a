/*
 * Shows its first child scaled from the child's top-left corner and placed by translation. Layout
 * fits the child inside the view and sets minZoom to that fit. zoomTo keeps the zoom between
 * minZoom and five times minZoom and holds a focus point still while zooming. Every touch is
 * intercepted and fed to a pinch detector and a gesture detector. Those detectors and the fling
 * animator's update listener each receive this view and act on its public fields. zoomTo finishes
 * by calling the gesture listener's onScroll with zero distances, reusing the drag path to settle
 * the position.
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

import widgets.SimpleScaleFlingListener;
import widgets.SimpleScaleGestureListener;
import widgets.SimpleScalePinchListener;

/**
 * Pinch-zoom, double-tap zoom and pan of its one child (the zoomed board picture), which starts
 * fitted into the view.
 */
public class SimpleScale extends FrameLayout {

    public View content;
    public final OverScroller scroller;
    public final ValueAnimator flingAnimator;
    /**
     * Kept as a field because zoomTo calls its onScroll directly.
     */
    public final SimpleScaleGestureListener gestureListener;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public boolean scaling;
    public boolean flinging;
    public float zoom = 1f;
    public float minZoom = 1f;

    public SimpleScale(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        flingAnimator = ValueAnimator.ofFloat(0f, 1f);
        flingAnimator.addUpdateListener(new SimpleScaleFlingListener(this));
        gestureListener = new SimpleScaleGestureListener(this);
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, new SimpleScalePinchListener(this));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        // Pivots are set once here, so scale always grows from the child's top-left corner and
        // translation is that corner's offset.
        content.setPivotX(0f);
        content.setPivotY(0f);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before the child has a size there is nothing to fit, and this also avoids dividing by
        // zero.
        if (content.getWidth() == 0 || content.getHeight() == 0) return;
        // Example: a view 1000x800 and a child 2000x1000 give min(0.5, 0.8) = 0.5, so the whole
        // child is visible.
        float fit = Math.min((float) getWidth() / content.getWidth(), (float) getHeight() / content.getHeight());
        // Fits again when the layout changed or when zoom has fallen below the fit; otherwise the
        // user's zoom survives re-layouts.
        if (changed || zoom < fit) {
            minZoom = fit;
            zoomTo(this, fit, 0f, 0f);
        }
    }

    /**
     * Zooms to the given level (kept between minZoom and 5 times minZoom), keeping the point at
     * (focusX, focusY) in place, then clamps the position to the view.
     */
    public static void zoomTo(SimpleScale view, float zoom, float focusX, float focusY) {
        // Example: with minZoom 0.5 the range is 0.5 to 2.5, so a request for 3 gives 2.5.
        float newZoom = Math.max(view.minZoom, Math.min(view.minZoom * 5f, zoom));
        float factor = newZoom / view.zoom;
        // Example: focus 100, translation 0, zoom going from 1 to 2 gives translation 100 - 100*2
        // = -100. The content point that was at screen x 100 is then at -100 + 100*2 = 100, so it
        // stays put.
        view.content.setTranslationX(focusX - (focusX - view.content.getTranslationX()) * factor);
        view.content.setTranslationY(focusY - (focusY - view.content.getTranslationY()) * factor);
        view.zoom = newZoom;
        view.content.setScaleX(newZoom);
        view.content.setScaleY(newZoom);
        // scaling is false only while onScroll runs, then restored so a pinch in progress keeps
        // its flag. onScroll must accept the null events passed to it.
        boolean scaling = view.scaling;
        view.scaling = false;
        view.gestureListener.onScroll(null, null, 0f, 0f);
        view.scaling = scaling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event is taken, so the child never receives touches and all gestures are handled
        // here.
        return true;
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
        return true;
    }
}
