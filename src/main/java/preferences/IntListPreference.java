package preferences;

import java.util.List;

import androidx.lifecycle.p;

/** A stored ordered list of ints. */
public final class IntListPreference extends p.IntListKey {
    public IntListPreference(String name, List<Integer> defaultValue) {
        super(name, defaultValue);
    }
}
