// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

import android.os.Bundle;

/** A measurement service that logs events. */
public interface d80 {
    void Z1(String origin, String name, Bundle params);
}
