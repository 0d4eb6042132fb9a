package preferences;

import java.util.List;

import androidx.lifecycle.PreferenceStore;

/** A stored ordered list of ints. */
public final class IntListPreference extends PreferenceStore.IntListKey {
    /**
     * The default list is handed on as given; it is not copied here.
     */
    public IntListPreference(String name, List<Integer> defaultValue) {
        super(name, defaultValue);
    }
}
