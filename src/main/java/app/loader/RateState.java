/*
 * Records a user rating: saveRating stores the current time in epoch milliseconds and the star
 * count under two preference keys that both default to zero.
 */
package app.loader;

import java.util.Date;

import preferences.IntPreference;
import preferences.LongPreference;

public final class RateState {
	public final LongPreference dateKey;
	public final IntPreference starsKey;
	public boolean rated;
	public final androidx.lifecycle.PreferenceStore installState;
	public final InstallDateState store;

	public RateState(androidx.lifecycle.PreferenceStore installState, InstallDateState store) {
		this.dateKey = new LongPreference("Rate.date", 0L);
		this.starsKey = new IntPreference("Rate.stars", 0);
		this.installState = installState;
		this.store = store;
	}

	/**
	 * Each call overwrites the previous date and star values rather than keeping a history.
	 */
	public final void saveRating(int rating) {
		long currentTime = new Date().getTime();
		installState.put(dateKey, currentTime);
		installState.put(starsKey, rating);
	}
}
