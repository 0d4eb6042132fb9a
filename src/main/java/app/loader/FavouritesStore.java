/*
 * Keeps favourite item ids in two places: an ordered list in the preference store and a hash set
 * in memory. The constructor copies the saved list into the set once. After that, add, remove and
 * move each read a fresh copy of the list, change it, write it back and then notify every
 * listener. isFavourite answers from the set, while getFavourites reads from the store.
 */
package app.loader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import preferences.IntListPreference;

public final class FavouritesStore {

	public final IntListPreference favouritesKey;
	public final HashSet<Integer> favouriteIds;
	public ArrayList<FavouritesListener> listeners;
	public final androidx.lifecycle.PreferenceStore store;

	public FavouritesStore(androidx.lifecycle.PreferenceStore p) {
		// A FavouriteIdList is passed as this preference's default value.
		favouritesKey = new IntListPreference("FavouritesComponent.fav", new FavouriteIdList());
		favouriteIds = new HashSet<Integer>();
		listeners = new ArrayList<FavouritesListener>();
		store = p;
		Collection<Integer> savedIds = (Collection<Integer>) store.get(favouritesKey);

		favouriteIds.addAll(savedIds);
	}

	public final void addFavourite(int resId) {
		// HashSet.add returns false for an id that is already present, so a duplicate add neither
		// writes nor notifies.
		if (!favouriteIds.add(resId)) {
			return;
		}
		ArrayList<Integer> arrayList = getFavourites();
		// New favourites go first: adding 7 to the saved list [4009, 4012] stores [7, 4009, 4012].
		arrayList.add(0, resId);
		store.put(favouritesKey, arrayList);
		for (FavouritesListener listener : listeners) {
			listener.onFavouriteChanged(resId, true);
		}
	}

	public final ArrayList<Integer> getFavourites() {
		// Returns a new list, so callers may change it before putting it back.
		ArrayList<Integer> copy = new ArrayList<Integer>();
		Collection<Integer> unmodifiableArrayList = (Collection<Integer>) store.get(favouritesKey);
		copy.addAll(unmodifiableArrayList);
		return copy;
	}

	/** Moves a favourite to position to in the saved order and tells the listeners. */
	public final void move(int resId, int to) {
		ArrayList<Integer> arrayList = getFavourites();
		arrayList.remove(Integer.valueOf(resId));
		arrayList.add(to, resId);
		store.put(favouritesKey, arrayList);
		for (FavouritesListener listener : listeners) {
			listener.onOrderChanged(resId, to);
		}
	}

	public final boolean isFavourite(int resId) {
		return favouriteIds.contains(resId);
	}

	public final void removeFavourite(int resId) {
		if (!favouriteIds.remove(resId)) {
			return;
		}
		ArrayList<Integer> arrayList = getFavourites();
		arrayList.remove(Integer.valueOf(resId));
		store.put(favouritesKey, arrayList);
		for (FavouritesListener listener : listeners) {
			listener.onFavouriteChanged(resId, false);
		}
	}

	public interface FavouritesListener {

		default void onFavouriteChanged(int itemId, boolean isFavourite) {
		}

		default void onOrderChanged(int itemId, int position) {
		}
	}
}
