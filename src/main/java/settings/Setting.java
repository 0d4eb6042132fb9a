package settings;

import androidx.lifecycle.PreferenceStore;

/** A stored setting whose default (Boolean, Integer, Long or String) gives its type. */
public final class Setting extends PreferenceStore.Key {
    /**
     * Unlike the typed preference classes, this accepts a default of any type.
     */
    public Setting(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
