// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** Cache counters: p hit, q count. */
public class mf1 implements Cloneable {
    public boolean p;
    public int q;

    @Override
    public mf1 clone() {
        try {
            return (mf1) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
