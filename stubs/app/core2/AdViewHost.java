// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.BannerAdAdapter names (not served here); only the members it calls.
package app.core2;

/** The view hosting an ad: told its size. */
public interface AdViewHost {
    void setAdSize(AdSizeSpec size);
}
