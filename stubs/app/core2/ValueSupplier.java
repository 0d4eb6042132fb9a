// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.MapSupplier names (not served here); only the members it calls.
package app.core2;

/** Supplies a value. */
public interface ValueSupplier {
    Object supply();
}
