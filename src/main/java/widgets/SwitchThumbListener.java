/*
 * Animates a CustomSwitch toggle using only frames from the switch's current animator. Each frame
 * sets the thumb's X translation to the animated integer. It also tints the track with fromColor
 * blended toward toColor by the animated fraction, per ARGB channel, so at 0.5 each channel is
 * halfway.
 */
package widgets;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import com.jallevex.electrobox.electronics.ui.CustomSwitch;

public final class SwitchThumbListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomSwitch thumb;
    public final ArgbEvaluator evaluator;
    public final int fromColor;
    public final int toColor;

    public SwitchThumbListener(CustomSwitch thumb, ArgbEvaluator evaluator, int fromColor, int toColor) {
        this.thumb = thumb;
        this.evaluator = evaluator;
        this.fromColor = fromColor;
        this.toColor = toColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        CustomSwitch customSwitch = thumb;
        ArgbEvaluator evaluator = this.evaluator;
        int from = fromColor;
        int to = toColor;
        if (customSwitch.animator != it) return;
        int value = (Integer) it.getAnimatedValue();
        customSwitch.thumb.setTranslationX(value);
        float f = it.getAnimatedFraction();
        Object tint = evaluator.evaluate(f, from, to);
        // mutate gives the track its own drawable state, so the tint does not spread to other
        // drawables loaded from the same resource.
        customSwitch.track.getBackground().mutate().setTint((Integer) tint);
    }
}
