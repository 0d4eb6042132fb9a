// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** A settings request's state: m0 records success, l gives the result. */
public class vg1 {
    private boolean successful;

    public void m0(boolean successful) {
        this.successful = successful;
    }

    public Object l() {
        return successful;
    }
}
