/*
 * Keeps two settings switches in step with the settings state: change code 0 refreshes the
 * dark-mode switch and 1 the keep-screen-on switch, each value read back from the settings rather
 * than from the callback; any other code is ignored.
 */
package app.ui.listeners;

import com.jallevex.electrobox.electronics.ui.CustomSwitch;

import app.loader.SettingsState;

public final class SwitchStateListener implements SettingsState.IntListener {
    public final CustomSwitch darkSwitch;
    public final SettingsState settings;
    public final CustomSwitch keepScreenOnSwitch;

    public SwitchStateListener(CustomSwitch darkSwitch, SettingsState settings, CustomSwitch keepScreenOnSwitch) {
        this.darkSwitch = darkSwitch;
        this.settings = settings;
        this.keepScreenOnSwitch = keepScreenOnSwitch;
    }

    @Override
    public final void onChanged(int s) {
        if (s == 0) {
            darkSwitch.setState(settings.isDarkMode());
        } else if (s == 1) {
            keepScreenOnSwitch.setState(settings.isKeepScreenOn());
        }
    }
}
