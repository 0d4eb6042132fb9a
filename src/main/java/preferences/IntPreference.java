/*
 * Names a stored int and its default value for PreferenceStore.Key.
 */
package preferences;

import androidx.lifecycle.PreferenceStore;

/** A stored int. */
public final class IntPreference extends PreferenceStore.Key {
    public IntPreference(String name, int defaultValue) {
        super(name, defaultValue);
    }
}
