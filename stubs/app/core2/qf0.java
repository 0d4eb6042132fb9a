// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.Executor;

/** An ad loader: h its stage runner, c its tracker, j its executor. */
public class qf0 {
    public xv0 h = new xv0();
    public bg1 c = new bg1();
    public Executor j;
}
