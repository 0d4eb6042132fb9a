/*
 * Accessibility command that dismisses a view the SwipeDismissBehavior allows to be swiped away:
 * it slides the view off by one full width, hides it and notifies the behavior's listener.
 */
package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import viewcompat.ViewAnimation;
import viewcompat.ViewSupport;

import accessibility.ViewCommand;

public final class SwipeDismissAction implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAction(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean dismiss(View child) {
        if (this.behavior.canSwipeDismissView(child)) {
            WeakHashMap<View, ViewAnimation> weakHashMap = ViewSupport.animations;
            boolean isRtl = ViewSupport.Directions.getLayoutDirection(child) == 1;
            int swipeDirection = behavior.swipeDirection;
            // Moves left when the direction is 0 under right-to-left layout or 1 under
            // left-to-right, and right otherwise; for example, width 300, direction 1 and
            // left-to-right give an offset of -300.
            boolean dismissLeft = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);
            int width = child.getWidth();
            child.offsetLeftAndRight(dismissLeft ? -width : width);
            child.setAlpha(0f);

            SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
            if (listener != null) {
                listener.onDismiss(child);
            }
            return true;
        } else {
            // Refused views are left unchanged, and the command reports that no dismissal
            // happened.
            return false;
        }
    }
}
