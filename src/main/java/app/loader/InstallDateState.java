/*
 * Pairs a preference store with a long key, dateInstalled, that defaults to zero.
 */
package app.loader;

import preferences.LongPreference;

public final class InstallDateState {
	public final androidx.lifecycle.PreferenceStore store;
	public final LongPreference installDateKey;
	public int installCount;

	public InstallDateState(androidx.lifecycle.PreferenceStore installedState) {
		this.installDateKey = new LongPreference("dateInstalled", 0L);
		this.store = installedState;
	}
}
