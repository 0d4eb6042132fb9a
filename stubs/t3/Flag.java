// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.JsonConfigListener names (not served here); only the members it calls.
package t3;

/** One SDK flag: its key and default value. */
public final class Flag {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
