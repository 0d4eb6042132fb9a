// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package e5;

import java.util.EnumMap;

/** A consent state: a maps each consent type to granted (true) or denied (false). */
public class h_2 {
    public final EnumMap<g_2, Boolean> a = new EnumMap<>(g_2.class);

    /** Parses a consent string: "G1" / "G0" style pairs, one letter a type in the enum's order. */
    public static h_2 b(String value) {
        h_2 state = new h_2();
        if (value != null) {
            g_2[] types = g_2.values();
            for (int i = 0; i + 1 < value.length() && i / 2 < types.length; i += 2) {
                char c = value.charAt(i + 1);
                if (c == '1' || c == '0') {
                    state.a.put(types[i / 2], c == '1');
                }
            }
        }
        return state;
    }

    /** Whether this state grants a type the other denies or lacks. */
    public boolean g(h_2 other, g_2[] types) {
        for (g_2 t : types) {
            Boolean mine = a.get(t);
            Boolean theirs = other == null ? null : other.a.get(t);
            if (Boolean.TRUE.equals(mine) && !Boolean.TRUE.equals(theirs)) {
                return true;
            }
        }
        return false;
    }
}
