/*
 * Names a stored flag and its default value for PreferenceStore.Key.
 */
package preferences;

import androidx.lifecycle.PreferenceStore;

/** A stored flag. */
public final class BooleanPreference extends PreferenceStore.Key {
    public BooleanPreference(String name, Boolean defaultValue) {
        super(name, defaultValue);
    }
}
