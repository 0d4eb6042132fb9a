// Stand-in for a type of the Google Play services SDK that R8 merged into app.helpers.HelperUtils (not served here); only the members HelperUtils calls.
package app.core2;

import android.os.Parcel;

/** Checks a reply parcel. */
public final class ParcelChecks {
    private ParcelChecks() {
    }

    /** Throws when the reply holds no data at all. */
    public static void verify(Parcel reply) {
        if (reply.dataSize() == 0) throw new IllegalStateException("empty reply");
    }
}
