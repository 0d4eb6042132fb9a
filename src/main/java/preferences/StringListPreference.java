package preferences;

import java.util.List;

import androidx.lifecycle.PreferenceStore;

/** A stored ordered list of strings. */
public final class StringListPreference extends PreferenceStore.StringListKey {
    /**
     * The default list is handed on as given; it is not copied here.
     */
    public StringListPreference(String name, List<String> defaultValue) {
        super(name, defaultValue);
    }
}
