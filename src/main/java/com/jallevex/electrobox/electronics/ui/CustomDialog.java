/*
 * FrameLayout that defines the dismiss callback type and holds a list of those listeners.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class CustomDialog extends FrameLayout {
    /**
     * Single callback method with no arguments; CustomBottomSheet.dismissAll calls it on each
     * listener.
     */
    public interface DismissListener {
        public abstract void onDismiss();
    }

    /**
     * Public and mutable; this class itself never adds to it or calls it.
     */
    public final ArrayList<CustomDialog.DismissListener> dismissListeners = new ArrayList<>();

    public CustomDialog(Context context, AttributeSet attrs) { super(context, attrs); }
}
