package storage;

import java.util.List;

import androidx.lifecycle.p;

/** A stored ordered list of int ids. */
public final class ValueCommitter extends p.IntListKey {
    public ValueCommitter(String name, List<Integer> defaultValue) {
        super(name, defaultValue);
    }
}
