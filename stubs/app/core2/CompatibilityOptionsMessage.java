// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CompatibilityOptions names (not served here); only the members it calls.
package app.core2;

/** The compatibility options message; only its default instance is used. */
public final class CompatibilityOptionsMessage {
    private static final CompatibilityOptionsMessage DEFAULT_INSTANCE = new CompatibilityOptionsMessage();

    public static CompatibilityOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
