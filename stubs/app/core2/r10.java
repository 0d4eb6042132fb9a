// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

import z4.l_2;

/** Hands itself to a listener. */
public interface r10 {
    void c(l_2 listener);
}
