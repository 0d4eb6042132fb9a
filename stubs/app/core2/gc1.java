// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Executor;

/** An ad cache owner: a its store, c the callback of hits, b its executor. */
public class gc1 {
    public ve1 a = new we1();
    public zs1.FutureCallback c;
    public Executor b;
}
