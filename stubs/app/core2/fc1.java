// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** A cache lookup result: key, request and the ad (null on a miss). */
public class fc1 {
    public final df1 key;
    public final ez request;
    public final cf1 ad;

    public fc1(df1 key, ez request, cf1 ad) {
        this.key = key;
        this.request = request;
        this.ad = ad;
    }
}
