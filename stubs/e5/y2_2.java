// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package e5;

/** A supplier: a_5 gives its value. */
public interface y2_2 {
    Object a_5();
}
