package preferences;

import androidx.lifecycle.PreferenceStore;

/** A stored long, such as a time in milliseconds. */
public final class LongPreference extends PreferenceStore.Key {
    /**
     * The long default is boxed to Long, which marks this key as holding a long.
     */
    public LongPreference(String name, long defaultValue) {
        super(name, defaultValue);
    }
}
