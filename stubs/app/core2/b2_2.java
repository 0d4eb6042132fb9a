// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** A stage callback: kind and its target. */
public class b2_2 {
    public final int kind;
    public final Object target;

    public b2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
