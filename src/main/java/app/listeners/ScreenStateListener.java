/*
 * Applies display settings when a SettingsState integer setting changes: id 0 reapplies the
 * app-wide night mode from the dark-mode flag, and id 1 adds or clears the keep-screen-on window
 * flag on the activity. Any other id is ignored.
 */
package app.listeners;

import android.view.Window;

import com.jallevex.electrobox.electronics.MainActivity;

import app.loader.SettingsState;

import androidx.appcompat.app.AppCompatDelegate;

public final class ScreenStateListener implements SettingsState.IntListener {
	public final MainActivity activity;
	public final SettingsState settings;

	public ScreenStateListener(MainActivity activity, SettingsState settings) {
		this.activity = activity;
		this.settings = settings;
	}
	@Override
	public final void onChanged(int id) {
		MainActivity activity = this.activity;
		SettingsState settings = this.settings;
		if (id == 0) {
			// 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO; setDefaultNightMode applies to the whole
			// process, not only this activity.
			AppCompatDelegate.setDefaultNightMode(settings.isDarkMode() ? 2 : 1);
			return;
		}
		if (id == 1) {
			boolean isKeepScreenOn = settings.isKeepScreenOn();
			// The setting is read again on each change, so repeated notifications with the same
			// value reapply the same flag state.
			Window window = activity.getWindow();
			// 128 = FLAG_KEEP_SCREEN_ON
			if (!isKeepScreenOn) {
				window.clearFlags(128);
			} else {
				window.addFlags(128);
			}
		}
	}
}
