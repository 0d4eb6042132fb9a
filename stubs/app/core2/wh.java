// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** Builder of xh: q the message, f() before each set. */
public class wh {
    public final xh q = new xh();

    public void f() {
    }
}
