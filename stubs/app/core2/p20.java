// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** App settings: e the settings JSON, f when they were last updated. */
public class p20 {
    public String e;
    public long f;

    public p20(String e, long f) {
        this.e = e;
        this.f = f;
    }
}
