// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** A component: b gives its loader. */
public interface zg0 {
    qf0 b();
}
