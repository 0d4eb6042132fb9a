package preferences;

import androidx.lifecycle.p;

/** A stored long, such as a time in milliseconds. */
public final class LongPreference extends p.Key {
    public LongPreference(String name, long defaultValue) {
        super(name, defaultValue);
    }
}
