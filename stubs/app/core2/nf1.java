// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** An entry's stats: c last lookup time, d lookups, e hits, b counters. */
public class nf1 {
    public long c;
    public int d;
    public int e;
    public final mf1 b = new mf1();
}
