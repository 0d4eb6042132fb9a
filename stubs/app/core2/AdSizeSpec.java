// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.BannerAdAdapter names (not served here); only the members it calls.
package app.core2;

/** An ad size: width, height and whether it is fluid. */
public final class AdSizeSpec {
    public final int width;
    public final int height;
    public final boolean fluid;

    public AdSizeSpec(int width, int height, boolean fluid) {
        this.width = width;
        this.height = height;
        this.fluid = fluid;
    }
}
