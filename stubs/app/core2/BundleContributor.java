// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.NetworkStateBundler names (not served here); only the members it calls.
package app.core2;

/** Adds its values to a request bundle. */
public interface BundleContributor {
    void fillBundle(Object bundle);
}
