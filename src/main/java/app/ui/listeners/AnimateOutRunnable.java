/*
 * Runs one of two actions picked by mode, so the layout's real type must match the mode or the
 * cast throws ClassCastException. Mode 0 treats the layout as the home fragment and navigates to
 * the "Item" page with value as the item id. Any other mode fades the calc layout's keypad while
 * sliding it up by value pixels, then posts a HideViewRunnable.
 */
package app.ui.listeners;

import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

import pages.BaseFragment;
import app.calc.listeners2.HideViewRunnable;
import app.navigation.ElectronicsFragmentsParent;

public final class AnimateOutRunnable implements Runnable {
    public final int mode;
    public final FrameLayout layout;
    public final int value;

    public AnimateOutRunnable(FrameLayout layout, int value, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                BaseFragment fragment = (HomeFragment) layout;
                Integer itemId = value;
                ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Item", false, itemId);
                break;
            }
            default: {
                StandardCalcLayout calcLayout = (StandardCalcLayout) layout;
                // Slide the view up while fading it out, then hide it once the animation is over.
                calcLayout.keypadView.animate().alpha(0.0F).translationY(-value).setDuration(500L)
                        .setInterpolator(new AccelerateInterpolator(5.0F)).start();
                // The 600 ms delay leaves 100 ms after the 500 ms animation before the hide runs.
                calcLayout.postDelayed(new HideViewRunnable(calcLayout, 0), 600L);
                break;
            }
        }
    }
}
