/*
 * Keeps two switches in step with the settings: a change notification for field 0 animates switchA
 * to the dark-mode value and field 1 animates switchB to the keep-screen-on value.
 */
package app.calc.listeners;

import com.jallevex.electrobox.electronics.ui.CustomSwitch;

import app.loader.SettingsState;

public final class SwitchStateListener implements SettingsState.IntListener {
    public final CustomSwitch switchA, switchB;
    public final SettingsState settings;

    public SwitchStateListener(CustomSwitch switchA, SettingsState settings, CustomSwitch switchB) {
        this.switchA = switchA;
        this.settings = settings;
        this.switchB = switchB;
    }

    @Override
    public void onChanged(int field) {
        // The code only says which setting changed; the new value is read back from settings, and
        // other codes are ignored.
        if (field == 0) {
            switchA.animateTo(settings.isDarkMode());
        } else if (field == 1) {
            switchB.animateTo(settings.isKeepScreenOn());
        }
    }
}
