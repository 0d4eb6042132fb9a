// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** A stage callback: kind and its request. */
public class y00 {
    public final int kind;
    public final Object target;

    public y00(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
