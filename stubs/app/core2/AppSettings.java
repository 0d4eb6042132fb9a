// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ContextBoundProvider names (not served here); only the members it calls.
package app.core2;

/** The SDK's app settings. */
public final class AppSettings {
}
