// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.IntHolder names (not served here); only the members it calls.
package app.core2;

/** One call made on a listener delegate. */
public interface ListenerCall {
    void callOn(Object delegate);
}
