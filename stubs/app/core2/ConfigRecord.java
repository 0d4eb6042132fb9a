// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LiteConfigMessage names (not served here); only the members it calls.
package app.core2;

/** The config record message; only its default instance is used. */
public final class ConfigRecord {
    private static final ConfigRecord DEFAULT_INSTANCE = new ConfigRecord();

    public static ConfigRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
