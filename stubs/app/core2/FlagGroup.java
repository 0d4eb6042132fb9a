// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.KeyWrapper names (not served here); only the members it calls.
package app.core2;

/** A group of flags used as a key. */
public final class FlagGroup {
}
