package preferences;

import androidx.lifecycle.p;

/** A stored int. */
public final class IntPreference extends p.Key {
    public IntPreference(String name, int defaultValue) {
        super(name, defaultValue);
    }
}
