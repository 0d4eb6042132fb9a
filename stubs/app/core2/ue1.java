// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

import java.util.ArrayDeque;
import java.util.Queue;

/** A cache entry: a its queued ads, d its stats; a() drops expired ads (none expire here). */
public class ue1 {
    public final Queue a = new ArrayDeque();
    public final nf1 d = new nf1();

    public void a() {
    }
}
