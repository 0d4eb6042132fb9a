// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

import java.util.List;

/** Two lists of entries collected for an ad event. */
public final class AdEventResult {
    public final List primary;
    public final List secondary;

    public AdEventResult(List primary, List secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
