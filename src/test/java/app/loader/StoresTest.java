/*
 * Checks the favourites store against a PreferenceStore. It starts from three default ids,
 * notifies listeners once per real change, and writes its ordered list so that a second store over
 * a fresh PreferenceStore reads the same list back. A worked sequence covers add, a duplicate add,
 * remove and move.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.PreferenceStore;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test public void favouritesStartWithDefaultsKeepOrderAndPersist() {
        FavouritesStore store = new FavouritesStore(new PreferenceStore(app));
        // These are the default favourites a store shows before anything has been written.
        assertEquals(Arrays.asList(4009, 4012, 1037), store.getFavourites());
        final ArrayList<String> told = new ArrayList<>();
        store.listeners.add(new FavouritesStore.FavouritesListener() {
            @Override public void onFavouriteChanged(int itemId, boolean isFavourite) { told.add(itemId + " " + isFavourite); }
            @Override public void onOrderChanged(int itemId, int position) { told.add(itemId + " to " + position); }
        });
        // [4009, 4012, 1037] becomes [7, 4009, 4012, 1037], because a new favourite goes to the
        // front.
        store.addFavourite(7);
        // Adding 7 a second time changes nothing and fires no callback, which is why told holds
        // only one "7 true".
        store.addFavourite(7);
        // The list becomes [7, 4009, 1037].
        store.removeFavourite(4012);
        // Moving 1037 to position 0 gives [1037, 7, 4009], which is the order a second store reads
        // back below.
        store.move(1037, 0);
        assertEquals(Arrays.asList("7 true", "4012 false", "1037 to 0"), told);
        // A new store over a new PreferenceStore reads what was written, in order.
        FavouritesStore again = new FavouritesStore(new PreferenceStore(app));
        assertEquals(Arrays.asList(1037, 7, 4009), again.getFavourites());
        assertTrue(again.isFavourite(7));
        assertFalse(again.isFavourite(4012));
    }
}
