package settings;

import androidx.lifecycle.p;

/** A stored setting whose default (Boolean, Integer, Long or String) gives its type. */
public final class Setting extends p.Key {
    public Setting(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
