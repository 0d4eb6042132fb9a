/*
 * Wraps one private SharedPreferences file in typed reads and writes driven by Key objects. get
 * falls back to a copy of the key's default when the name is absent, and otherwise lets the key
 * read the stored entry; put hands the value to the key inside one editor and applies it. Scalar
 * keys choose their getter from the type of their default. List keys store a JSON array string and
 * rebuild each element through the subclass's element method, so the subclass decides the element
 * type on read.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's typed preference store (not part of androidx; the package is where the app files
 * name it). get(key) reads a key's value or its default, put(key, value) writes it. Lists keep
 * their order; every read returns a fresh copy, so callers may edit it and write it back with put.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public final Object get(Key key) {
        // The contains check is what makes the default reachable, since read's own fallbacks
        // (false, 0, 0L, "") would hide any other default; copy gives list defaults a fresh
        // ArrayList so callers never edit the shared default.
        if (!preferences.contains(key.name)) return key.copy(key.defaultValue);
        return key.read(preferences);
    }

    public final void put(Key key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        key.write(editor, value);
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a get right after put already sees the new value.
        editor.apply();
    }

    /** A named value with its default; the default's type decides how the value is stored. */
    public abstract static class Key {
        public final String name;
        public final Object defaultValue;

        public Key(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        Object copy(Object value) {
            return value instanceof List ? new ArrayList<>((List<?>) value) : value;
        }

        Object read(SharedPreferences preferences) {
            // The branch is chosen by the default's type, not the stored entry's, so a key keeps
            // one stored form; a default of any other type, such as a list on a plain Key, throws
            // here.
            Object value = defaultValue;
            if (value instanceof Boolean) return preferences.getBoolean(name, false);
            if (value instanceof Integer) return preferences.getInt(name, 0);
            if (value instanceof Long) return preferences.getLong(name, 0L);
            if (value instanceof String) return preferences.getString(name, "");
            throw new IllegalStateException("no stored form for " + name);
        }

        void write(SharedPreferences.Editor editor, Object value) {
            // Dispatch is on the value's runtime type; a null value matches no instanceof test and
            // ends in the exception.
            if (value instanceof Boolean) editor.putBoolean(name, (Boolean) value);
            else if (value instanceof Integer) editor.putInt(name, (Integer) value);
            else if (value instanceof Long) editor.putLong(name, (Long) value);
            else if (value instanceof String) editor.putString(name, (String) value);
            else throw new IllegalArgumentException("no stored form for " + name);
        }
    }

    /** A key holding an ordered list, stored as a JSON array. */
    public abstract static class ListKey extends Key {
        public ListKey(String name, List<?> defaultValue) {
            super(name, defaultValue);
        }

        abstract Object element(JSONArray array, int index) throws JSONException;

        @Override
        final Object read(SharedPreferences preferences) {
            ArrayList<Object> list = new ArrayList<>();
            try {
                // The "[]" fallback yields an empty list if the entry is missing; malformed JSON
                // is rethrown as IllegalStateException with the parse error as cause.
                JSONArray array = new JSONArray(preferences.getString(name, "[]"));
                for (int i = 0; i < array.length(); i++) list.add(element(array, i));
            } catch (JSONException e) {
                throw new IllegalStateException("stored list " + name + " is unreadable", e);
            }
            return list;
        }

        @Override
        final void write(SharedPreferences.Editor editor, Object value) {
            JSONArray array = new JSONArray();
            // Elements are put as they are and keep their order, so writing [3, 1, 2] through an
            // IntListKey stores the string "[3,1,2]" and reads back as Integers 3, 1, 2.
            for (Object element : (List<?>) value) array.put(element);
            editor.putString(name, array.toString());
        }
    }

    public static class IntListKey extends ListKey {
        public IntListKey(String name, List<Integer> defaultValue) {
            super(name, defaultValue);
        }

        @Override
        final Object element(JSONArray array, int index) throws JSONException {
            return array.getInt(index);
        }
    }

    public static class StringListKey extends ListKey {
        public StringListKey(String name, List<String> defaultValue) {
            super(name, defaultValue);
        }

        @Override
        final Object element(JSONArray array, int index) throws JSONException {
            return array.getString(index);
        }
    }
}
