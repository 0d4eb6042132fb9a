// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.NonNullKeyFilter names (not served here); only the members it calls.
package app.core2;

/** Keeps or drops one entry. */
public interface EntryFilter {
    boolean accept(Object entry);
}
