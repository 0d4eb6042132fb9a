// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.JsonConfigListener names (not served here); only the members it calls.
package t3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK client settings: its flag values (a flag reads its default until set). */
public final class Settings {
    public static final Settings INSTANCE = new Settings();
    public final FlagValues flags = new FlagValues();

    /** Flag values. */
    public static final class FlagValues {
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        public Object get(Flag flag) {
            Object value = values.get(flag.key);
            return value != null ? value : flag.defaultValue;
        }
    }
}
