/*
 * Draws a two-state toggle from an inflated track and thumb, tinting the track with one of two
 * styled colors and sliding the thumb to the far edge when on. setState jumps straight to the new
 * look through updateVisuals, while animateTo runs a ValueAnimator from the thumb's current offset
 * and hands each frame to a SwitchThumbListener. Both paths depend on onFinishInflate having found
 * the track and thumb. Until then, setState only records the state and onFinishInflate applies it
 * later.
 */
package com.jallevex.electrobox.electronics.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.jallevex.electrobox.electronics.R;

import widgets.SwitchThumbListener;

public class CustomSwitch extends FrameLayout {

    public View track, thumb;
    public boolean state, ltr;
    public int colorOn, colorOff;

    public ValueAnimator animator;

    public CustomSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomSwitch,
                0, 0
        );
        // Reads index 1 of the CustomSwitch styleable into colorOn and index 0 into colorOff, with
        // 0 for a missing attribute; the array is recycled as soon as both are read.
        colorOn = a.getColor(1, 0);
        colorOff = a.getColor(0, 0);
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.swich_layout, this, false);
        addView(v);
    }

    public final void updateVisuals() {
        if (thumb == null) return;
        track.getBackground().mutate().setTint(state ? colorOn : colorOff);
        // When on, the thumb shifts by the free space in the track, negated in right-to-left
        // layouts: a 100 px track with a 40 px thumb gives 60, or -60. Before the first layout
        // both widths are 0, so the shift stays 0 until onLayout calls this again.
        thumb.setTranslationX(state ? (track.getWidth() - thumb.getWidth()) * (ltr ? 1 : -1) : 0);
    }

    public final void animateTo(boolean newState) {
        // Returning before state is assigned means a call made before inflation, or one with the
        // current state, changes nothing.
        if (thumb == null || state == newState) return;
        state = newState;
        int next = newState ? (track.getWidth() - thumb.getWidth()) * (ltr ? 1 : -1) : 0;
        if (animator != null) animator.cancel();
        // Starting from the thumb's present offset rather than from an end lets a reversal
        // mid-animation carry on from where the cancelled animator stopped.
        animator = ValueAnimator.ofInt((int) thumb.getTranslationX(), next);
        // The from and to colors swap with the direction, so the listener gets the old tint as the
        // start and the new tint as the end.
        animator.addUpdateListener(new SwitchThumbListener(this,
                new ArgbEvaluator(),
                newState ? colorOff : colorOn,
                newState ? colorOn : colorOff));
        animator.start();
    }

    public boolean getState() {
        return state;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        track = findViewById(R.id.main);
        thumb = findViewById(R.id.center);
        updateVisuals();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // ltr is refreshed only on a changed layout, and the thumb is repositioned with it
            // because the sign of its shift depends on the direction.
            ltr = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_LTR;
            updateVisuals();
        }
    }

    public void setState(boolean newState) {
        if (newState == state) return;
        state = newState;
        updateVisuals();
    }
}
