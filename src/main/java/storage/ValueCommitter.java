package storage;

import java.util.List;

import androidx.lifecycle.PreferenceStore;

/** A stored ordered list of int ids. */
public final class ValueCommitter extends PreferenceStore.IntListKey {
    /**
     * Works like IntListPreference; the default list is passed on unchanged.
     */
    public ValueCommitter(String name, List<Integer> defaultValue) {
        super(name, defaultValue);
    }
}
