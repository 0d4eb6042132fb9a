package preferences;

import java.util.List;

import androidx.lifecycle.p;

/** A stored ordered list of strings. */
public final class StringListPreference extends p.StringListKey {
    public StringListPreference(String name, List<String> defaultValue) {
        super(name, defaultValue);
    }
}
