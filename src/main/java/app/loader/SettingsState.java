/*
 * Holds setting keys over a shared preference store: dark-mode and keep-screen-on flags, both
 * false by default, and a sort string with one digit per search category. categoryToIndex gives
 * each category's position in that string.
 */
package app.loader;

import java.util.ArrayList;

import preferences.BooleanPreference;
import preferences.ListenerRegistry;
import settings.Setting;

public final class SettingsState {

	public final BooleanPreference darkModeKey;
	public final BooleanPreference keepScreenOnKey;
	public final ArrayList<IntListener> changes;
	public final ListenerRegistry listeners;
	public final androidx.lifecycle.PreferenceStore store;
	/** One sort digit per category (categoryToIndex), "0" predefined order. */
	public final Setting sortKey;

	public interface IntListener {
		void onChanged(int index);
	}


	public SettingsState(androidx.lifecycle.PreferenceStore store) {
		this.darkModeKey = new BooleanPreference("SettingsComponent.darkMode", Boolean.FALSE);
		this.keepScreenOnKey = new BooleanPreference("SettingsComponent.keepScreenOn", Boolean.FALSE);
		this.listeners = new ListenerRegistry();
		this.changes = new ArrayList<>();
		this.store = store;
		// Six zeros: one digit for each index, 0 to 5, that categoryToIndex returns.
		this.sortKey = new Setting("SettingsComponent.sort", "000000");
	}

	public static int categoryToIndex(SearchIndex.SearchCategory category) {
		switch (category) {
			case INTERFACE:
				return 0;
			case PORT:
				return 1;
			case PINOUT:
				return 2;
			case RESOURCE:
				return 3;
			case CALCULATOR:
				return 4;
			case ARDUINO:
				return 5;
			default:
				// ALL has no slot in the sort string, so it throws.
				throw new RuntimeException();
		}
	}

	public final boolean isKeepScreenOn() {
		// Unboxing throws NullPointerException if the store returns null.
		return (Boolean) this.store.get(keepScreenOnKey);
	}

	public final boolean isDarkMode() {
		return (Boolean) this.store.get(darkModeKey);
	}
}
