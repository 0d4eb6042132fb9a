// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LiteDefaultMessage names (not served here); only the members it calls.
package app.core2;

/** The default record message; only its default instance is used. */
public final class DefaultRecord {
    private static final DefaultRecord DEFAULT_INSTANCE = new DefaultRecord();

    public static DefaultRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
