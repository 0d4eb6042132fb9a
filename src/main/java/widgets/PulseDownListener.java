/*
 * Second half of a pulse. Each frame sets the view's X and Y scale to the animated float and sets
 * the shared flag's first slot, which stops the paired PulseUpListener from writing scale from
 * then on.
 */
package widgets;

import android.animation.ValueAnimator;
import android.view.View;

public final class PulseDownListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean[] flag;
    public final View view;

    public PulseDownListener(boolean[] flag, View view) {
        this.flag = flag;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        boolean[] done = flag;
        View view = this.view;
        done[0] = true;
        view.setScaleX((Float) it.getAnimatedValue());
        view.setScaleY((Float) it.getAnimatedValue());
    }
}
