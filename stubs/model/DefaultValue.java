// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.FactoryHolder names (not served here); only the members it calls.
package model;

/** A default value object made by a Dagger factory. */
public final class DefaultValue {
}
