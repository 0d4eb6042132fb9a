// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.GbidSource names (not served here); only the members it calls.
package app.core2;

/** A Dagger factory: gives one value. */
public interface Factory {
    Object get();
}
