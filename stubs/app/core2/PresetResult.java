// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CachedHandler names (not served here); only the members it calls.
package app.core2;

/** A result given with the request, used instead of loading. */
public final class PresetResult {
    public final Object value;

    public PresetResult(Object value) {
        this.value = value;
    }
}
