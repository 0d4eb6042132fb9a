/*
 * Briefly grows a view's scale to 1.05 and back to 1, then runs a callback.
 */
package widgets;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class ViewPulse {
    public static void pulse(View view, Runnable onFinish) {
        // The down listener sets this on its first frame, and the up listener stops writing scale
        // from then on, so the two never both write it.
        boolean[] undone = new boolean[1];
        ValueAnimator up = ValueAnimator.ofFloat(1f, 1.05f);
        up.setDuration(24);
        up.setInterpolator(new AccelerateInterpolator());
        up.addUpdateListener(new PulseUpListener(undone, view));
        up.start();
        ValueAnimator down = ValueAnimator.ofFloat(1.05f, 1f);
        down.setInterpolator(new LinearInterpolator());
        // The down animation starts when the up animation's 24 ms end; onFinish is posted at 72
        // ms, 24 ms after the down animation's scheduled end.
        down.setStartDelay(24);
        down.setDuration(24);
        down.addUpdateListener(new PulseDownListener(undone, view));
        down.start();
        view.postDelayed(onFinish, 72);
    }
}
