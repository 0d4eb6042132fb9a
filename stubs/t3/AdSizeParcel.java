// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.BannerAdAdapter names (not served here); only the members it calls.
package t3;

/** An ad size as parcelled: in dp and in pixels, and whether it is flexible. */
public class AdSizeParcel {
    public boolean flexible;
    public int width;
    public int height;
    public int widthPixels;
    public int heightPixels;
}
