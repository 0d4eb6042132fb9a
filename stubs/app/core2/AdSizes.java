// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.BannerAdAdapter names (not served here); only the members it calls.
package app.core2;

/** Ad size conversions. */
public final class AdSizes {
    private AdSizes() {
    }

    public static AdSizeSpec fromParcel(t3.AdSizeParcel parcel) {
        return parcel.flexible ? new AdSizeSpec(-3, 0, true) : new AdSizeSpec(parcel.width, parcel.height, false);
    }
}
