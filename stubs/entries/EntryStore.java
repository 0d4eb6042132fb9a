// Stand-in for Firebase Installations (not served here); see README, Stand-ins (stubs/).
package entries;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Firebase Installations' entry store, kept in the app's private preferences.
 */
public final class EntryStore {
    private final SharedPreferences preferences;

    public EntryStore(Context context) {
        preferences = context.getSharedPreferences("installations_standin", Context.MODE_PRIVATE);
    }

    public Entry read() {
        return new Entry(preferences.getString("id", null), preferences.getInt("status", 1));
    }

    public void write(Entry entry) {
        preferences.edit().putString("id", entry.id).putInt("status", entry.status).apply();
    }
}
