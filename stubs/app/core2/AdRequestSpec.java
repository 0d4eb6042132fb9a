// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CachedHandler names (not served here); only the members it calls.
package app.core2;

/** An ad request as the SDK's request handlers see it: a preset result, if any. */
public final class AdRequestSpec {
    public final Object preset;

    public AdRequestSpec(Object preset) {
        this.preset = preset;
    }
}
