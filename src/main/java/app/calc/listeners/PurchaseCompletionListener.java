package app.calc.listeners;

import com.jallevex.electrobox.electronics.fragments.SettingsFragment;

/**
 * Redraws the settings unlock offer once a purchase launch is over.
 */
public final class PurchaseCompletionListener implements Runnable {
    public final SettingsFragment fragment;

    public PurchaseCompletionListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Runs whether the launch opened or failed, so the offer always shows the latest state.
        fragment.updateUnlockUi();
    }
}
