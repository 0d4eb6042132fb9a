/*
 * First half of a pulse. Copies the animated float into the view's X and Y scale only while the
 * shared flag's first slot is false, so once the shrinking animator has run a frame, this one no
 * longer overrides it.
 */
package widgets;

import android.animation.ValueAnimator;
import android.view.View;

public final class PulseUpListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean[] flag;
    public final View view;

    public PulseUpListener(boolean[] flag, View view) {
        this.flag = flag;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        boolean[] undone = flag;
        View view = this.view;
        if (undone[0]) return;
        view.setScaleX((Float) it.getAnimatedValue());
        view.setScaleY((Float) it.getAnimatedValue());
    }
}
