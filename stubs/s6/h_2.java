// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package s6;

import app.core2.d80;

/** Logs an event through a measurement service. */
public interface h_2 {
    void i(d80 service);
}
