// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** A stage mode; a the default. */
public class sv0 {
    public static final sv0 a = new sv0();
}
