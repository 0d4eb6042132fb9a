// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.b_2 names (not served here); only the members it calls.
package app.core2;

import java.util.List;

/** Click URL settings: the URLs to ping and whether they are on. */
public final class ky {
    public final List<String> q;
    public final boolean p;

    public ky(List<String> q, boolean p) {
        this.q = q;
        this.p = p;
    }
}
