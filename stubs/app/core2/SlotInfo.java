// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.BannerAdAdapter names (not served here); only the members it calls.
package app.core2;

import java.util.ArrayList;
import java.util.List;

/** An ad slot: whether it is size-gated, whether its formats are checked, its formats and sizes. */
public class SlotInfo {
    public boolean gated;
    public boolean checkFormats;
    public final List<String> formats = new ArrayList<>();
    public final List<AdSizeSpec> sizes = new ArrayList<>();
}
