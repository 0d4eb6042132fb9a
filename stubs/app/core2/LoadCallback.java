// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CachedHandler names (not served here); only the members it calls.
package app.core2;

/** A load's callback: its result handler. */
public interface LoadCallback {
    ResultHandler resultHandler();
}
