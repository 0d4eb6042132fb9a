// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Executor;

/** A native ad response processor; b its executor. */
public class p11 {
    public Executor b;
}
