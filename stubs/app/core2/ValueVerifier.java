// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.StateRangeValidator names (not served here); only the members it calls.
package app.core2;

/** Tells the known values of a protobuf enum. */
public interface ValueVerifier {
    boolean isKnownValue(int value);
}
