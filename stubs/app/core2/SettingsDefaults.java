// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ContextBoundProvider names (not served here); only the members it calls.
package app.core2;

/** The default app settings. */
public final class SettingsDefaults {
    public static final AppSettings SETTINGS = new AppSettings();
}
