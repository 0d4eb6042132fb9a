/*
 * Task that, when run, asks the settings fragment to refresh its unlock-related UI through
 * updateUnlockUi.
 */
package app.calc.listeners;

import com.jallevex.electrobox.electronics.fragments.SettingsFragment;

public final class SettingsRefreshRunnable implements Runnable {
    public final SettingsFragment fragment;

    public SettingsRefreshRunnable(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.updateUnlockUi();
    }
}
