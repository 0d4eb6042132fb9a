// Stand-in for a type of the Google Mobile Ads SDK that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package app.core2;

/** Holds one value. */
public class ri0 {
    public final Object value;

    public ri0(Object value) {
        this.value = value;
    }
}
