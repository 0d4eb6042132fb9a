// Stand-in for a type of the Google Play services SDK that R8 merged into app.helpers.HelperUtils (not served here); only the members HelperUtils calls.
package versions;

import android.content.Context;

/** A library version reported from the context. */
public final class VersionComponent {
    private VersionComponent() {
    }

    public interface Extractor {
        String extract(Context context);
    }
}
