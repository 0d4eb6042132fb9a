// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.FactoryHolder names (not served here); only the members it calls.
package app.core2;

/** The load state of an ad. */
public final class AdLoadState {
}
