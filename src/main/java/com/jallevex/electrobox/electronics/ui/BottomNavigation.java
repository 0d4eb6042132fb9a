/*
 * Bottom navigation bar that highlights one Control child by id and slides a shared selection
 * indicator under it. onFinishInflate collects the Controls and attaches a click listener to each
 * child of a separate click container. setSelectedId updates every Control's selected state and
 * animates the indicator toward the chosen one. onLayout runs the selection again when the layout
 * changes, because the indicator's target depends on the measured positions.
 */
package com.jallevex.electrobox.electronics.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import app.calc.views.BottomNavClickListener;

import com.jallevex.electrobox.electronics.R;

import java.util.ArrayList;

import widgets.BottomNavOffsetListener;

public class BottomNavigation extends FrameLayout {
    public interface SelectionListener {
        // no methods
    }

    public View selection;
    public int selectedId;
    public boolean needsLayout;
    public boolean showSearch = true;

    public ValueAnimator fadeAnimator, selectionAnimator;
    public final ArrayList<Control> controls = new ArrayList<Control>();
    public SelectionListener listener;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Every child of buttons_container must be a Control; any other child fails the cast
        // during inflation.
        final ViewGroup container = findViewById(R.id.buttons_container);

        for(int i = 0, count = container.getChildCount(); i < count; i++) {
            final Control child = (Control) container.getChildAt(i);

            controls.add(child);
        }
        
        final ViewGroup clicks = findViewById(R.id.buttons_container_clicks);

        for(int i = 0, count = clicks.getChildCount(); i < count; i++) {
            // Each click target gets its index i in the click container, together with this view,
            // so the listener can act on the bar.
            clicks.getChildAt(i).setOnClickListener(new BottomNavClickListener(i, 1, this));
        }

        selection = findViewById(R.id.selection);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Before layout, the widths and lefts are still zero, so the current id is reapplied once
        // the real geometry is known.
        if(changed) {
            setSelectedId(selectedId);
        }
    }

    public void setInterface(SelectionListener interface3) {
        this.listener = interface3;
    }

    public void setSelectedId(int id) {
        selectedId = id;

        Control selectedControl = null;

        for(Control v : controls) {
            final boolean selected = v.getId() == id;

            v.setSelectedControl(selected);

            if(selected) {
                selectedControl = v;
            }
        }

        // If no Control has this id, all are deselected and the indicator stays where it is,
        // though selectedId still keeps the new value.
        if(selectedControl == null) {
            return;
        }

        // Centres the indicator under the control. For example, left 200, control width 120 and
        // indicator width 40 give 200 + 60 - 20 = 240.
        final int left = selectedControl.getLeft(), targetLeft = left + selectedControl.getWidth() / 2 - selection.getWidth() / 2;
        ValueAnimator previous = selectionAnimator;

        // Cancels a running slide so two animators don't both drive the indicator.
        if(previous != null) {
            previous.cancel();
        }

        // Starts from the current translation, so an interrupted slide continues from where the
        // indicator is now; the overshoot interpolator runs it for 300 ms.
        selectionAnimator = previous = ValueAnimator.ofInt((int) selection.getTranslationX(), targetLeft);
        previous.addUpdateListener(new BottomNavOffsetListener(this));
        previous.setDuration(300L);
        previous.setInterpolator(new OvershootInterpolator(1.2f));
        previous.start();
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
