// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** Builder of bi: q the message, f() before each set, d() builds. */
public class d62 {
    public final bi q = new bi();

    public void f() {
    }

    public Object d() {
        return q;
    }
}
