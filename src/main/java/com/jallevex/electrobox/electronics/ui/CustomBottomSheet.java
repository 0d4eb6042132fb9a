/*
 * FrameLayout that keeps a list of dialog dismiss listeners and notifies them on request.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class CustomBottomSheet extends FrameLayout {
    public final ArrayList<CustomDialog.DismissListener> dismissListeners = new ArrayList<>();
    
    public void dismissAll() {
        // Calls every listener in the order it was added and keeps all of them registered
        // afterwards.
        for(CustomDialog.DismissListener listener : dismissListeners) listener.onDismiss();
    }
    
    public CustomBottomSheet(Context context, AttributeSet attrs) { super(context, attrs); }
}
