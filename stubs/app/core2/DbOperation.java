// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.DbWriteTask names (not served here); only the members it calls.
package app.core2;

/** An operation on an open database. */
public interface DbOperation {
    Object apply(Object database);
}
