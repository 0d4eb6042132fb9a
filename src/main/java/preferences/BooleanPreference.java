package preferences;

import androidx.lifecycle.p;

/** A stored flag. */
public final class BooleanPreference extends p.Key {
    public BooleanPreference(String name, Boolean defaultValue) {
        super(name, defaultValue);
    }
}
